package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_base.activity.BaseActivity
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_base.util.TtAdSdkManager

/**
 * In store builds a full-screen video plays while the simulator works; a failed ad is ignored.
 */
internal class SimulatorAdInvoker(
    private val fragment: V2MonsterSimulatorFragment
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity as? BaseActivity ?: return
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            TtAdSdkManager.loadNativeOrFullScreenAd(NoOpAction, activity, false, {}, null, false)
        }
    }
}
