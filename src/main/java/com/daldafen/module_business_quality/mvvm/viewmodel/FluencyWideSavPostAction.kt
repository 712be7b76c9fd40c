/*
 * Posts a GameLaunchEvent on the default EventBus for an ultra-wide sav file, with the flags fixed
 * as true, false, false, true.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import event.GameLaunchEvent

class FluencyWideSavPostAction : () -> Unit {
    override fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(
            GameLaunchEvent(
                "cinzano_red_pubg_fluency/Active_ultra_wide.sav",
                true,
                false,
                false,
                true
            )
        )
    }
}
