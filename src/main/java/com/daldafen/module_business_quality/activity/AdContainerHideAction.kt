/*
 * Empties the activity's ad frame and sets it to GONE so it takes no layout space.
 */
package com.daldafen.module_business_quality.activity

import android.view.View

// 广告视图隐藏处理
internal class AdContainerHideAction(private val activity: RealProfessionAvatarActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.frame.removeAllViews()
        activity.binding.frame.visibility = View.GONE
    }
}
