/*
 * Error callback that drops any ResponseThrowable it receives and does nothing at all.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

internal object IgnoreResponseThrowableCallback : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
    }
}
