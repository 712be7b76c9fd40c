/*
 * Supplies a mode-3 SightBeadSettingClickListener. It also marks the green-point drawable as the
 * selected icon.
 */
package com.daldafen.module_business_quality.activity

import android.view.View
import com.quatevel.monster.R
import toast.ToastUtils

class SightBeadGreenPointAction(private val activity: SightBeadSettingActivity) :
    () -> View.OnClickListener {
    override fun invoke(): View.OnClickListener {
        return SightBeadSettingClickListener(activity,3)
    }
    companion object {
        fun enableGreenPoint(activity: SightBeadSettingActivity, view: View) {
            // selectedIconIndex stores a drawable resource ID here, not a position in a list.
            activity.selectedIconIndex = R.drawable.shape_green_point
            // Showing green and hiding red keeps only one point marker visible.
            activity.viewBinding.ivGreenPoint.visibility = View.VISIBLE // 绿点
            activity.viewBinding.ivRedPoint.visibility = View.GONE
            ToastUtils.show("个性绿心已装备")
        }
    }
}
