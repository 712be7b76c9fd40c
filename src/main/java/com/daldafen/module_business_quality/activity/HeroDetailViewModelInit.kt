package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_quality.mvvm.viewmodel.HeroViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * This lazy initializer gets HeroViewModel from a ViewModelProvider built on the given activity.
 */
class HeroDetailViewModelInit(private val activity: HeroDetailActivity): Function0<HeroViewModel> {
    override fun invoke(): HeroViewModel {
        val apply = ViewModelProvider(activity).get(HeroViewModel::class.java)
        return apply
    }


}
