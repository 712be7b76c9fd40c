package com.daldafen.module_business_quality.fragment

import com.daldafen.module_business_quality.mvvm.viewmodel.RealSightBeadViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Each call resolves RealSightBeadViewModel through a ViewModelProvider built on the fragment.
 */
class RealSightBeadViewModelLambda(fragment: RealSightBeadFragment) : () -> RealSightBeadViewModel {
    private val fragment = fragment
    override fun invoke(): RealSightBeadViewModel =
        ViewModelProvider(fragment).get(RealSightBeadViewModel::class.java)
}
