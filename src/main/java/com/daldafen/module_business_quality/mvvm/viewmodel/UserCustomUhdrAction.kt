/*
 * Action that posts a GameLaunchEvent for the uhdr 120 config file, differing from
 * UserCustomHdrAction only in the path.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import event.GameLaunchEvent
import org.greenrobot.eventbus.EventBus

object UserCustomUhdrAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(GameLaunchEvent("quality_box_gfp/UserCustom_uhdr_120.ini",  false ,  true ,  false ,  false))
    }
}
