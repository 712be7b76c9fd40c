/*
 * Function object creating an empty MutableLiveData for a type-to-AccountInfo map, which
 * AccountViewModel passes to lazy for its liveData.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.mvvm.response.AccountInfo

object MutableLiveDataFactoryTwo : () -> MutableLiveData<MutableMap<String, AccountInfo>> {
    /**
     * The new LiveData holds null until a value is set.
     */
    override fun invoke(): MutableLiveData<MutableMap<String, AccountInfo>> {
        return MutableLiveData<MutableMap<String, AccountInfo>>()
    }
}
