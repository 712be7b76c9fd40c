package com.daldafen.module_business_quality.fragment

import com.daldafen.module_business_quality.mvvm.viewmodel.ServiceViewModel
import viewmodel.ViewModelResolver

/**
 * Each call resolves ServiceViewModel through a resolver built on the fragment.
 */
class FaceCodeViewModelLambda(fragment: FaceCodeFragment) : () -> ServiceViewModel {
    private val fragment = fragment
    override fun invoke(): ServiceViewModel =
        ViewModelResolver(fragment).resolve(ServiceViewModel::class.java)
}
