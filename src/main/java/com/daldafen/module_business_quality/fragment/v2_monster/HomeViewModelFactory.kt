package com.daldafen.module_business_quality.fragment.v2_monster

import androidx.lifecycle.ViewModelProvider
import com.daldafen.module_business_quality.mvvm.viewmodel.QualityHomeViewModel

/**
 * Supplies the home fragment's QualityHomeViewModel, obtained from ViewModelProvider with this fragment.
 */
class HomeViewModelFactory(
    private val fragment: V2MonsterHomeFragment
) : Function0<QualityHomeViewModel> {
    override fun invoke(): QualityHomeViewModel{
        return ViewModelProvider(fragment).get(QualityHomeViewModel::class.java)
    }
}
