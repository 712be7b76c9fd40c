/*
 * Sends clicks from the sight bead settings screen to one of seven handlers, chosen by the integer
 * id set when the listener is made. Id 0 finishes the activity, and ids 1 to 5 each call a
 * different provider's static handler. Any other id, negative ones included, is handled as the red
 * point click.
 */
package com.daldafen.module_business_quality.activity

import android.view.View

class SightBeadSettingClickListener(private val activity: SightBeadSettingActivity, private val  listenerId: Int): View.OnClickListener{
    override fun onClick(v: View) {
        when(listenerId) {
            DEFAULT_CODE -> defaultClick(activity, v)
            1-> EnableAssistantClickProvider.enableAssistant(activity, v)
            2-> SightBeadFloatClickFactory.enableSightBeadFloat(activity, v)
            3-> SightBeadGreenPointAction.enableGreenPoint(activity, v)
            4-> MeizuFloatPermissionAction.openFloatPermissionSettings(activity, v)
            5-> DisableSightClickProvider.onClick(activity, v)
            else -> RedPointClickProvider.onRedPointClick(activity, v)
        }
    }

    companion object {
        fun defaultClick(activity: SightBeadSettingActivity, v: View) {
            activity.finish()
        }


        /**
         * This value is 0, which is the id the back button passes in initView.
         */
        private val DEFAULT_CODE = 0
    }
}
