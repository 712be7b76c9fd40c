/*
 * Gives a new empty MutableLiveData of nullable List<HeroInfo>. HeroViewModel's heroLiveData
 * delegate uses it.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.mvvm.response.HeroInfo

internal object BannerLiveDataFactory : Function0<MutableLiveData<List<HeroInfo>?>> {
    override fun invoke(): MutableLiveData<List<HeroInfo>?> = MutableLiveData()
}
