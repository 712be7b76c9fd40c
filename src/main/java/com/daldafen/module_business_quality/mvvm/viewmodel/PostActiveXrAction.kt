/*
 * Posts a GameLaunchEvent for the Active_xr save path to EventBus's default instance, using fixed
 * boolean flags.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import org.greenrobot.eventbus.EventBus
import event.GameLaunchEvent

internal object PostActiveXrAction : Function0<Unit> {
    override fun invoke() {
        EventBus.getDefault().post(GameLaunchEvent("quality_box_gfp/Active_xr.sav", false, false, false, true))
    }
}
