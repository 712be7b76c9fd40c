package com.daldafen.module_business_quality.mvvm.viewmodel

import bus.EventDispatcher
import event.ActiveSaveEvent

internal object PostActive8pAction : Function0<Unit> {
    override fun invoke() {
        // Posts an ActiveSaveEvent for the Active_8p save path on the default dispatcher.
        EventDispatcher.getDefault().post(ActiveSaveEvent("quality_box_gfp/Active_8p.sav", false, false, false, true))
    }
}
