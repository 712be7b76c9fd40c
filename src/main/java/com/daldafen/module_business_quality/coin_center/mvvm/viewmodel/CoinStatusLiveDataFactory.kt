/*
 * Uses the same pattern for withdraw info: a function object that returns a fresh, empty
 * MutableLiveData each time lazy invokes it.
 */
package com.daldafen.module_business_quality.coin_center.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.coin_center.mvvm.response.WithDrawInfo

internal object CoinStatusLiveDataFactory : () -> MutableLiveData<List<WithDrawInfo>> {
    override fun invoke(): MutableLiveData<List<WithDrawInfo>> {
        return MutableLiveData()
    }

}
