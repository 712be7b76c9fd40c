package com.daldafen.module_business_quality.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.mvvm.response.HeroCombatInfo

/**
 * Lazy initializer for heroTypes, the Android QQ figures; each call returns a new empty holder.
 */
internal object HeroTypeListFactory : Function0<MutableLiveData<HeroCombatInfo?>> {
    override fun invoke(): MutableLiveData<HeroCombatInfo?> = MutableLiveData()
}
