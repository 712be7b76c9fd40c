package com.daldafen.module_business_quality.mvvm.viewmodel

import event.GameLaunchEvent
import org.greenrobot.eventbus.EventBus

/**
 * Posts a config file event for the balanced 120 file, with only the fps flag set.
 */
object ChinaBalanced120ClickAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(GameLaunchEvent("quality_box_gfp/UserCustom_balanced_120.ini", false, true, false, false))
    }
}
