package com.daldafen.module_business_quality.fragment

import com.daldafen.module_business_quality.mvvm.viewmodel.RealSightBeadViewModel
import viewmodel.ViewModelResolver

/**
 * Each call resolves RealSightBeadViewModel through a resolver built on the fragment.
 */
class RealSightBeadViewModelLambda(fragment: RealSightBeadFragment) : () -> RealSightBeadViewModel {
    private val fragment = fragment
    override fun invoke(): RealSightBeadViewModel =
        ViewModelResolver(fragment).resolve(RealSightBeadViewModel::class.java)
}
