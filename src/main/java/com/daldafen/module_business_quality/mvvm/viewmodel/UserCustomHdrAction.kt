package com.daldafen.module_business_quality.mvvm.viewmodel

import event.ConfigFileEvent
import pa.e_2

/**
 * Posts a config file event for the HDR 120 file, with the flags passed as written.
 */
object UserCustomHdrAction : () -> Unit {
    override fun invoke() {
        e_2.b().e(ConfigFileEvent("quality_box_gfp/UserCustom_hdr_120.ini",  false ,  true ,  false ,  false))
    }
}
