/*
 * Gives a new empty MutableLiveData of nullable HeroCombatInfo. HeroViewModel's heroErrorLiveData
 * delegate uses it.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.mvvm.response.HeroCombatInfo

internal object SelectionLiveDataFactory : Function0<MutableLiveData<HeroCombatInfo?>> {
    override fun invoke(): MutableLiveData<HeroCombatInfo?> = MutableLiveData()
}
