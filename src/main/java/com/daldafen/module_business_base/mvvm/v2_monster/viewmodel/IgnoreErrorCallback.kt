/*
 * Error handler that discards every ResponseThrowable, so failures have no effect.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

object IgnoreErrorCallback:(ResponseThrowable)->Unit {
    override fun invoke(it: ResponseThrowable) {
    }
}
