/*
 * Posts a GameLaunchEvent naming the fluency ultra-wide supremacy .sav asset, with the same four
 * flags as SaveUltraWideConfigAction, on the default EventBus.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import event.GameLaunchEvent
import org.greenrobot.eventbus.EventBus

internal object SaveUltraWideFluencyAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault()
            .post(GameLaunchEvent("cinzano_red_pubg_fluency/Active_ultra_wide_supremacy.sav", true, false, false, true))
    }
}
