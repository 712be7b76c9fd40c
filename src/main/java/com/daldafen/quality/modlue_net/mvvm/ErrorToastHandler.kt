/*
 * A function object on ResponseThrowable whose invoke body is empty, so calling it has no effect.
 */
package com.daldafen.quality.modlue_net.mvvm

class ErrorToastHandler(private val isShowToast: Boolean) : (ResponseThrowable) -> Unit {
    override fun invoke(t: ResponseThrowable) {
    }
}
