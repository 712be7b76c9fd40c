/*
 * Posts a GameLaunchEvent on the default EventBus naming a fluency ini file, with the flags fixed
 * as false, true, false, false.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import event.GameLaunchEvent

class FluencyIniPostAction : () -> Unit {
    override fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(
            GameLaunchEvent(
                "quality_box_gfp/UserCustom_fluency_120.ini",
                false,
                true,
                false,
                false
            )
        )
    }
}
