package com.daldafen.module_business_quality.mvvm.viewmodel

import bus.EventDispatcher
import event.ActiveSaveEvent

internal object PostActivePadAction : Function0<Unit> {
    override fun invoke() {
        // Posts the pad save-file ActiveSaveEvent with the same booleans as the other Active
        // actions.
        EventDispatcher.getDefault().post(ActiveSaveEvent("quality_box_gfp/Active_pad_11_inch.sav", false, false, false, true))
    }
}
