/*
 * Supplies the red-point click listener, built with the value 6. onRedPointClick selects the red
 * point, shows only its image and toasts a confirmation.
 */
package com.daldafen.module_business_quality.activity

import android.view.View
import com.quatevel.monster.R
import toast.ToastUtils

// 红点点击
internal class RedPointClickProvider(private val activity: SightBeadSettingActivity) : Function0<View.OnClickListener> {

    override fun invoke(): View.OnClickListener {
        return SightBeadSettingClickListener(activity, 6)
    }

    companion object {
        @JvmStatic
        fun onRedPointClick(activity: SightBeadSettingActivity, view: View?) {
            // 切换红点选中状态
            activity.selectedIconIndex = R.drawable.shape_red_point
            activity.viewBinding.ivGreenPoint.visibility = View.GONE
            activity.viewBinding.ivRedPoint.visibility = View.VISIBLE
            ToastUtils.show("通用红心已装备")
        }
    }
}
