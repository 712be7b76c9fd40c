package com.daldafen.module_business_quality.fragment.v2_monster

import event.ItemTitleEvent

internal class QuickStartAction(
    private val fragment: V2MonsterSimulatorFragment
) : (Boolean) -> Unit {
    override fun invoke(hasActivation: Boolean) {
        if (hasActivation) {
            // Activated users get an ItemTitleEvent; everyone else gets the activation dialog.
            pa.e_2.b().e(ItemTitleEvent("快速启动"))
        } else {
            fragment.showActivationDialog(null)
        }
    }
}
