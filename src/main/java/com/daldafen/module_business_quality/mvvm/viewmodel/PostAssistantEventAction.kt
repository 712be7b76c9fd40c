package com.daldafen.module_business_quality.mvvm.viewmodel

import bus.EventDispatcher
import event.ItemTitleEvent

/**
 * Posts an ItemTitleEvent with a fixed title to the default dispatcher.
 */
internal object PostAssistantEventAction : Function0<Unit> {
    override fun invoke() {
        EventDispatcher.getDefault().post(ItemTitleEvent("准星助手"))
    }
}
