package com.daldafen.module_business_quality.fragment

import com.daldafen.module_business_quality.mvvm.viewmodel.ServiceViewModel
import viewmodels.ViewModelLocator

class FaceCodeViewModelFactory(private val fragment: RealFaceCodeFragment) : Function0<ServiceViewModel> {
    override fun invoke(): ServiceViewModel {
        // Looks up ServiceViewModel through a ViewModelLocator bound to this fragment.
        return ViewModelLocator(fragment).get(ServiceViewModel::class.java)
    }
}
