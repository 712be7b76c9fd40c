/*
 * Error handler for failed requests that ignores the ResponseThrowable's details and shows one
 * fixed toast message.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable
import toast.ToastUtils

object ResponseErrorHandler : (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
        ToastUtils.show("服务器跑路了...")
    }
}
