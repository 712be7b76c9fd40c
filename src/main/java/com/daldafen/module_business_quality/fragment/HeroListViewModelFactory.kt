package com.daldafen.module_business_quality.fragment

import com.daldafen.module_business_quality.mvvm.viewmodel.HeroViewModel
import androidx.lifecycle.ViewModelProvider

class HeroListViewModelFactory(private val fragment: RealHeroListFragment) : Function0<HeroViewModel> {
    override fun invoke(): HeroViewModel {
        // Looks up HeroViewModel through a ViewModelProvider bound to this fragment.
        return ViewModelProvider(fragment).get(HeroViewModel::class.java)
    }
}
