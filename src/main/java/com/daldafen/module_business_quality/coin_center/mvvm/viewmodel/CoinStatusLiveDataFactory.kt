package com.daldafen.module_business_quality.coin_center.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Initializer for coinStatusData, which starts with no value set.
 */
internal object CoinStatusLiveDataFactory : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData()
    }

}
