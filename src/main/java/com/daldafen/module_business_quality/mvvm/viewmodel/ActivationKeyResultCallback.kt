package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.ActivationKey
import com.daldafen.quality.modlue_net.response.CommonResponse

/**
 * Reports true only for a usable key. A null body or a null key reports false, just like
 * ActivationKeyErrorCallback.
 */
class ActivationKeyResultCallback(private val block: (Boolean) -> Unit) :
    (CommonResponse<ActivationKey>) -> Unit {
    override fun invoke(it: CommonResponse<ActivationKey>) {
        val key = it.data
        // A key is valid only when present and not the "invalid_key" marker
        block(key?.uuidKey != null && key.uuidKey != "invalid_key")
    }
}
