package com.daldafen.module_business_quality.mvvm.viewmodel

import app.event.IniConfigRequest

/**
 * Sends the supremacy sav request with the sensitive and editSav flags set.
 */
class SupremacySavPostAction : () -> Unit {
    override fun invoke() {
        pa.e_2.b().e(
            IniConfigRequest(
                "cinzano_red_pubg_hd/Active_ultra_wide_supremacy.sav",
                sensitive = true,
                fps = false,
                gameTools = false,
                editSav = true
            )
        )
    }
}
