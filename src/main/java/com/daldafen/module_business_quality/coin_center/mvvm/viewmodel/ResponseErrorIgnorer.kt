/*
 * Error callback that discards every ResponseThrowable, showing no UI and writing no log.
 */
package com.daldafen.module_business_quality.coin_center.mvvm.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

internal object ResponseErrorIgnorer : (ResponseThrowable) -> Unit{
    override fun invoke(it: ResponseThrowable) {

    }
}
