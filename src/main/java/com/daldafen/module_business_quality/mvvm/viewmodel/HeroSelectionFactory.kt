package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.mvvm.response.HeroCombatInfo

/**
 * Lazy initializer for heroSelection, the Android WeChat figures; each call returns a new empty
 * holder.
 */
internal object HeroSelectionFactory : Function0<MutableLiveData<HeroCombatInfo?>> {
    override fun invoke(): MutableLiveData<HeroCombatInfo?> = MutableLiveData()
}
