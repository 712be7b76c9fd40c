/*
 * Posts a GameLaunchEvent on the default EventBus naming a shdr ini file, with the same false,
 * true, false, false flags as the fluency ini action.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import event.GameLaunchEvent

class ShdrIniPostAction : () -> Unit {
    override fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(
            GameLaunchEvent(
                "quality_box_gfp/UserCustom_shdr_144.ini",
                false,
                true,
                false,
                false
            )
        )
    }
}
