package com.daldafen.module_business_quality.mvvm.viewmodel

import bus.EventDispatcher
import event.ActiveSaveEvent

internal object PostActiveXrAction : Function0<Unit> {
    override fun invoke() {
        // Same event as the other Active actions, but for the Active_xr path.
        EventDispatcher.getDefault().post(ActiveSaveEvent("quality_box_gfp/Active_xr.sav", false, false, false, true))
    }
}
