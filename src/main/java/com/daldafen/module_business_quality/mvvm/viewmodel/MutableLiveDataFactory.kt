/*
 * Function object that creates an empty MutableLiveData for a mutable AccountInfo list, suited for
 * use as a lazy initializer.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.mvvm.response.AccountInfo

object MutableLiveDataFactory : () -> MutableLiveData<MutableList<AccountInfo>> {
    /**
     * Each call returns a new instance with no value set.
     */
    override fun invoke(): MutableLiveData<MutableList<AccountInfo>> {
        return MutableLiveData<MutableList<AccountInfo>>()
    }
}
