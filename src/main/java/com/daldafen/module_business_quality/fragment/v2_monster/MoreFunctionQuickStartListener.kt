package com.daldafen.module_business_quality.fragment.v2_monster

import qualityevent.MenuClickEvent

/**
 * On true, hands the 快速启动 MenuClickEvent to pa.e_2; on false, shows the activation dialog.
 */
class MoreFunctionQuickStartListener(
    private val fragment: V2MonsterMoreFunctionFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            org.greenrobot.eventbus.EventBus.getDefault().post(
                MenuClickEvent("快速启动")
            )
        } else {
            fragment.showActivationDialog(null)
        }
    }
}
