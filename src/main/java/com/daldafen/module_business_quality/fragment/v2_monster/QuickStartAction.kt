package com.daldafen.module_business_quality.fragment.v2_monster

import qualityevent.MenuClickEvent

internal class QuickStartAction(
    private val fragment: V2MonsterSimulatorFragment
) : (Boolean) -> Unit {
    override fun invoke(hasActivation: Boolean) {
        if (hasActivation) {
            // Activated users get an MenuClickEvent; everyone else gets the activation dialog.
            org.greenrobot.eventbus.EventBus.getDefault().post(MenuClickEvent("快速启动"))
        } else {
            fragment.showActivationDialog(null)
        }
    }
}
