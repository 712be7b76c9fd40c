package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.d0_2
import com.daldafen.module_business_quality.mvvm.response.AccountInfo

/**
 * Each call returns a new, empty holder, which suits use as a lazy initializer.
 */
object MutableLiveDataFactory : () -> d0_2<MutableList<AccountInfo>> {
    override fun invoke(): d0_2<MutableList<AccountInfo>> {
        return d0_2<MutableList<AccountInfo>>()
    }
}
