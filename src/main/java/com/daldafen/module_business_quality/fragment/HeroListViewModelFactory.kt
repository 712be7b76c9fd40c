package com.daldafen.module_business_quality.fragment

import com.daldafen.module_business_quality.mvvm.viewmodel.HeroViewModel
import viewmodels.ViewModelLocator

class HeroListViewModelFactory(private val fragment: RealHeroListFragment) : Function0<HeroViewModel> {
    override fun invoke(): HeroViewModel {
        // Looks up HeroViewModel through a ViewModelLocator bound to this fragment.
        return ViewModelLocator(fragment).get(HeroViewModel::class.java)
    }
}
