package com.daldafen.module_business_quality.mvvm.viewmodel

import app.event.IniConfigRequest

/**
 * Sends the fluency ini request with only the fps flag set.
 */
class FluencyIniPostAction : () -> Unit {
    override fun invoke() {
        pa.e_2.b().e(
            IniConfigRequest(
                "quality_box_gfp/UserCustom_fluency_120.ini",
                sensitive = false,
                fps = true,
                gameTools = false,
                editSav = false
            )
        )
    }
}
