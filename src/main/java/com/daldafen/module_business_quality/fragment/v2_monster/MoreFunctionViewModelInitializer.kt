package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_quality.mvvm.viewmodel.QualityHomeViewModel
import androidx.lifecycle.ViewModelProvider

class MoreFunctionViewModelInitializer(
    private val fragment: V2MonsterMoreFunctionFragment
) : () -> QualityHomeViewModel {
    /**
     * Each call asks ViewModelProvider for the view model tied to this fragment.
     */
    override fun invoke(): QualityHomeViewModel {
        return ViewModelProvider(fragment).get(QualityHomeViewModel::class.java)
    }
}
