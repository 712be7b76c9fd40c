/*
 * Closes the list activity's ad area by removing every child of flAdContainer and hiding it with
 * GONE.
 */
package com.daldafen.module_business_quality.activity

import android.view.View

/** 广告关闭 ()->Unit */
class SightBeadAdClear(
    private val activity: SightBeadListActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewBinding.flAdContainer.removeAllViews()
        activity.viewBinding.flAdContainer.visibility = View.GONE
    }
}
