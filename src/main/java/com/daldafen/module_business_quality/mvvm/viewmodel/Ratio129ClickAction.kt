package com.daldafen.module_business_quality.mvvm.viewmodel

import event.GameLaunchEvent
import org.greenrobot.eventbus.EventBus

/**
 * Posts the 12.9-inch pad save-file event with the same booleans as the other ratio actions.
 */
object Ratio129ClickAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(GameLaunchEvent("quality_box_gfp/Active_pad_12_9_inch.sav", false, false, false, true))
    }
}
