/*
 * Action that posts a MenuClickEvent with a fixed menu label to the default EventBus.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import qualityevent.MenuClickEvent
import org.greenrobot.eventbus.EventBus

object PostEventAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(MenuClickEvent("现金红包"))
    }
}
