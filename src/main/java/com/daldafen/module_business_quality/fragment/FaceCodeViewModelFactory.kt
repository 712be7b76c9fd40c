package com.daldafen.module_business_quality.fragment

import com.daldafen.module_business_quality.mvvm.viewmodel.ServiceViewModel
import androidx.lifecycle.ViewModelProvider

class FaceCodeViewModelFactory(private val fragment: RealFaceCodeFragment) : Function0<ServiceViewModel> {
    override fun invoke(): ServiceViewModel {
        // Looks up ServiceViewModel through a ViewModelProvider bound to this fragment.
        return ViewModelProvider(fragment).get(ServiceViewModel::class.java)
    }
}
