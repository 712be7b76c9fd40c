package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_quality.mvvm.viewmodel.AccountViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileViewModelInitializer(
    private val fragment: V2MonsterProfileFragment
) : () -> AccountViewModel {
    /**
     * Each call asks ViewModelProvider for the AccountViewModel tied to this fragment.
     */
    override fun invoke(): AccountViewModel {
        return ViewModelProvider(fragment).get(AccountViewModel::class.java)
    }
}
