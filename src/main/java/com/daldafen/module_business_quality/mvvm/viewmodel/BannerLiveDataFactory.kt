package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Supplies heroLiveData in HeroViewModel, returning a new empty MutableLiveData each call.
 */
internal object BannerLiveDataFactory : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}
