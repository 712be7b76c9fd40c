/*
 * Returns the fragment-scoped MoneyBoxViewModel; ViewModelProvider hands back the same instance on
 * repeated calls for one fragment until its store is cleared.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel.MoneyBoxViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileViewModelProvider(private val fragment: V2MonsterProfileFragment) : () -> MoneyBoxViewModel {
    override fun invoke(): MoneyBoxViewModel = ViewModelProvider(fragment).get(MoneyBoxViewModel::class.java)
}
