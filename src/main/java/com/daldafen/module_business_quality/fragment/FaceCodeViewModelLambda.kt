package com.daldafen.module_business_quality.fragment

import com.daldafen.module_business_quality.mvvm.viewmodel.ServiceViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Each call resolves ServiceViewModel through a ViewModelProvider built on the fragment.
 */
class FaceCodeViewModelLambda(fragment: FaceCodeFragment) : () -> ServiceViewModel {
    private val fragment = fragment
    override fun invoke(): ServiceViewModel =
        ViewModelProvider(fragment).get(ServiceViewModel::class.java)
}
