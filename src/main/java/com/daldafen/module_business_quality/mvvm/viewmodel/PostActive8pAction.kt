package com.daldafen.module_business_quality.mvvm.viewmodel

import org.greenrobot.eventbus.EventBus
import event.GameLaunchEvent

internal object PostActive8pAction : Function0<Unit> {
    override fun invoke() {
        // Posts an GameLaunchEvent for the Active_8p save path on the default dispatcher.
        EventBus.getDefault().post(GameLaunchEvent("quality_box_gfp/Active_8p.sav", false, false, false, true))
    }
}
