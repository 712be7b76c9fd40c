/*
 * Supplies the listener that turns the aim-assist float on, as a SightBeadSettingClickListener
 * with id 1. That id routes clicks back to enableAssistant, which shows the float with the
 * activity's icon and selected index, using -1 for either when it is null, and then shows a toast.
 */
package com.daldafen.module_business_quality.activity

import android.view.View
import common.SightFloatHelper
import toast.ToastUtils

class EnableAssistantClickProvider(private val activity: SightBeadSettingActivity): Function0<View.OnClickListener> {
    override fun invoke(): View.OnClickListener {
        return SightBeadSettingClickListener(activity, 1)
    }
    companion object {
        fun enableAssistant(
            activity: SightBeadSettingActivity,
            view: View,
        ) {
            SightFloatHelper.showSightBead(
                activity,
                activity.sightBeadInfo?.iconRes ?: -1,
                activity.selectedIconIndex ?: -1,
                StartSightBeadListAction(activity)
            )
            ToastUtils.show("辅助准星已启用，请退出后台，不要杀掉app！")
        }
    }

}
