package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.d0_2
import com.daldafen.module_business_quality.mvvm.response.AccountInfo

/**
 * Each call returns a new, empty map holder, used to initialise AccountViewModel.liveData lazily.
 */
object MutableLiveDataFactoryTwo : () -> d0_2<MutableMap<String, AccountInfo>> {
    override fun invoke(): d0_2<MutableMap<String, AccountInfo>> {
        return d0_2<MutableMap<String, AccountInfo>>()
    }
}
