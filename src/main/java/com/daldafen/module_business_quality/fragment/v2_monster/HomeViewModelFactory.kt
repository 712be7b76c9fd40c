package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_quality.mvvm.viewmodel.QualityHomeViewModel

/**
 * Supplies the home fragment's QualityHomeViewModel, obtained from t2.u_2 with this fragment.
 */
class HomeViewModelFactory(
    private val fragment: V2MonsterHomeFragment
) : Function0<QualityHomeViewModel> {
    override fun invoke(): QualityHomeViewModel{
        return t2.u_2(fragment).l(QualityHomeViewModel::class.java)
    }
}
