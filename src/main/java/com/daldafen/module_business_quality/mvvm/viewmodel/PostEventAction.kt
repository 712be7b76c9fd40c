package com.daldafen.module_business_quality.mvvm.viewmodel

import event.ItemTitleEvent
import pa.e_2

/**
 * Posts an item title event with a fixed title.
 */
object PostEventAction : () -> Unit {
    override fun invoke() {
        e_2.b().e(ItemTitleEvent("现金红包"))
    }
}
