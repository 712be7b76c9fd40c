/*
 * Gives a new empty MutableLiveData of nullable HeroCombatInfo. HeroViewModel's heroFilterLiveData
 * delegate uses it.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.mvvm.response.HeroCombatInfo

internal object HeroLiveDataFactory : Function0<MutableLiveData<HeroCombatInfo?>> {
    override fun invoke(): MutableLiveData<HeroCombatInfo?> = MutableLiveData()
}
