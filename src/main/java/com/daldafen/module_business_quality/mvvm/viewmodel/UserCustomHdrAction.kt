/*
 * Action that posts a GameLaunchEvent naming the hdr 120 config file under quality_box_gfp, with
 * fixed flag values.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import event.GameLaunchEvent
import org.greenrobot.eventbus.EventBus

object UserCustomHdrAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(GameLaunchEvent("quality_box_gfp/UserCustom_hdr_120.ini",  false ,  true ,  false ,  false))
    }
}
