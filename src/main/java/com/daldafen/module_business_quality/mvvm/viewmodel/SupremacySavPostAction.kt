/*
 * Posts a GameLaunchEvent on the default EventBus for a supremacy ultra-wide sav file, using the
 * same true, false, false, true flags as the wide sav action.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import event.GameLaunchEvent

class SupremacySavPostAction : () -> Unit {
    override fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(
            GameLaunchEvent(
                "cinzano_red_pubg_hd/Active_ultra_wide_supremacy.sav",
                true,
                false,
                false,
                true
            )
        )
    }
}
