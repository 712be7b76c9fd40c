/*
 * Error handler that runs block for any ResponseThrowable without reading the error.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

class ErrorBlockCallback(private val block:()->Unit):(ResponseThrowable)->Unit {
    override fun invoke(it: ResponseThrowable) {
        block()
    }
}
