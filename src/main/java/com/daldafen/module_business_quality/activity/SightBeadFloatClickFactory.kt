/*
 * Supplies a mode-2 SightBeadSettingClickListener and shows the sight-bead float. The float's
 * layout gets the typed sight text and a callback that opens SightBeadListActivity. A success
 * toast follows.
 */
package com.daldafen.module_business_quality.activity

import android.content.Intent
import android.view.View
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.quatevel.monster.R
import app.compat2.CompatUtils
import toast.ToastUtils

class SightBeadFloatClickFactory(private val activity: SightBeadSettingActivity) :
    () -> View.OnClickListener {
    override fun invoke(): View.OnClickListener {
        return SightBeadSettingClickListener(activity,2)
    }
    companion object {
 fun enableSightBeadFloat(activity: SightBeadSettingActivity, view: View) {
        // The text is read once, when the float is created, not later.
        val sightText = activity.viewBinding.etInputSight.text.toString()
        val openSightBeadList: () -> Unit = {//跳转准星列表页
            activity.startActivity(Intent(activity, SightBeadListActivity::class.java))
        }
        // 缺少悬浮窗权限时不创建悬浮窗
        if (CompatUtils.getInstance()?.hasOverlayPermission(activity) != false) {
            // Only an explicit false skips the float, so a null CompatUtils instance still creates
            // it.
            EasyFloat.with(activity)
                .setTag("sightBeadFloatTag")
                .setLayout(
                    R.layout.include_advanced_text_code,
                    androidx.fragment.app.d_2(12, sightText, openSightBeadList)
                )
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.DEFAULT)
                .setDragEnable(true)
                .show()
        }
        ToastUtils.show("个性准星已启用，请退出后台，不要杀掉app！")
    }
}
}
