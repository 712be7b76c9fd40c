package com.daldafen.module_business_quality.mvvm.viewmodel

import org.greenrobot.eventbus.EventBus
import qualityevent.MenuClickEvent

/**
 * Posts an MenuClickEvent with a fixed title to the default dispatcher.
 */
internal object PostAssistantEventAction : Function0<Unit> {
    override fun invoke() {
        EventBus.getDefault().post(MenuClickEvent("准星助手"))
    }
}
