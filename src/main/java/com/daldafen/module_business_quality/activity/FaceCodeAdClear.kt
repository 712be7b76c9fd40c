/*
 * Closes the activity's ad area by emptying the binding's frame and hiding it with GONE.
 */
package com.daldafen.module_business_quality.activity

import android.view.View

/** 广告关闭 ()->Unit */
class FaceCodeAdClear(
    private val activity: FaceCodeDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.frame.removeAllViews()
        activity.binding.frame.visibility = View.GONE
    }
}
