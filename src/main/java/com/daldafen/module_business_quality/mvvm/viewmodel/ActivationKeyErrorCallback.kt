/*
 * Turns any failed activation-key request into a plain false result, dropping the error's details.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

class ActivationKeyErrorCallback(private val block: (Boolean) -> Unit) :
    (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        block(false)
    }
}
