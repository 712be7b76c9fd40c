/*
 * Supplies an empty MutableLiveData of mushroom details. Because it is a function object, it can
 * be passed straight to lazy as the initializer.
 */
package com.daldafen.module_business_quality.coin_center.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.coin_center.mvvm.response.MushroomDetail

internal object CoinLiveDataFactory : () -> MutableLiveData<List<MushroomDetail>> {
    override fun invoke(): MutableLiveData<List<MushroomDetail>> {
        return MutableLiveData()
    }

}
