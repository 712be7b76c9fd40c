package com.daldafen.module_business_quality.fragment.v2_monster

import event.ItemTitleEvent

/**
 * On true, hands the 快速启动 ItemTitleEvent to pa.e_2; on false, shows the activation dialog.
 */
class MoreFunctionQuickStartListener(
    private val fragment: V2MonsterMoreFunctionFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            pa.e_2.b().e(
                ItemTitleEvent("快速启动")
            )
        } else {
            fragment.showActivationDialog(null)
        }
    }
}
