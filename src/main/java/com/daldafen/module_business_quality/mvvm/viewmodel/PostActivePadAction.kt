package com.daldafen.module_business_quality.mvvm.viewmodel

import org.greenrobot.eventbus.EventBus
import event.GameLaunchEvent

internal object PostActivePadAction : Function0<Unit> {
    override fun invoke() {
        // Posts the pad save-file GameLaunchEvent with the same booleans as the other Active
        // actions.
        EventBus.getDefault().post(GameLaunchEvent("quality_box_gfp/Active_pad_11_inch.sav", false, false, false, true))
    }
}
