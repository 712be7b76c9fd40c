/*
 * Supplies a click listener for disabling the sight. onClick clears the selection, hides both
 * point images and confirms with a toast.
 */
package com.daldafen.module_business_quality.activity

import android.view.View
import toast.ToastUtils

// 禁用准星点击
internal class DisableSightClickProvider(private val activity: SightBeadSettingActivity) : Function0<View.OnClickListener> {

    override fun invoke(): View.OnClickListener {
        // The listener is built for this activity with the value 5.
        return SightBeadSettingClickListener(activity, 5)
    }

    companion object {
        @JvmStatic
        fun onClick(activity: SightBeadSettingActivity, view: View?) {
            // 禁用当前准星
            activity.selectedIconIndex = -1
            activity.viewBinding.ivGreenPoint.visibility = View.GONE
            activity.viewBinding.ivRedPoint.visibility = View.GONE
            ToastUtils.show("瞄准点已禁用")
        }
    }
}
