/*
 * Posts a GameLaunchEvent naming the ultra-wide HD .sav asset on the default EventBus, to
 * whichever subscribers are registered for that event.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import event.GameLaunchEvent
import org.greenrobot.eventbus.EventBus

internal object SaveUltraWideConfigAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault()
            .post(GameLaunchEvent("cinzano_red_pubg_hd/Active_ultra_wide.sav", true, false, false, true))
    }
}
