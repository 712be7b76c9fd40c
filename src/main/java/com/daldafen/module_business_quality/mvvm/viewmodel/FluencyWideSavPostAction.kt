package com.daldafen.module_business_quality.mvvm.viewmodel

import app.event.IniConfigRequest

/**
 * Sends the fluency ultra-wide sav request with the sensitive and editSav flags set.
 */
class FluencyWideSavPostAction : () -> Unit {
    override fun invoke() {
        pa.e_2.b().e(
            IniConfigRequest(
                "cinzano_red_pubg_fluency/Active_ultra_wide.sav",
                sensitive = true,
                fps = false,
                gameTools = false,
                editSav = true
            )
        )
    }
}
