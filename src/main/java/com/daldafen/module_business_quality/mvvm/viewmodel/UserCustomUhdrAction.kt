package com.daldafen.module_business_quality.mvvm.viewmodel

import event.ConfigFileEvent
import pa.e_2

/**
 * Posts a config file event for the UHDR 120 file, with the same flags as the HDR action.
 */
object UserCustomUhdrAction : () -> Unit {
    override fun invoke() {
        e_2.b().e(ConfigFileEvent("quality_box_gfp/UserCustom_uhdr_120.ini",  false ,  true ,  false ,  false))
    }
}
