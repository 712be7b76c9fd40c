/*
 * Returns a new, empty MutableLiveData on every call; nothing is shared between calls.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

class HeroErrorLiveDataSupplier : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> = MutableLiveData()
}
