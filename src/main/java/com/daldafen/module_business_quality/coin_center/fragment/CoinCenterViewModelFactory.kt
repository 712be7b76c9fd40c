/*
 * Returns the CoinCenterViewModel scoped to the given fragment, so repeated calls on one fragment
 * share one instance.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import com.daldafen.module_business_quality.coin_center.mvvm.viewmodel.CoinCenterViewModel
import androidx.lifecycle.ViewModelProvider

class CoinCenterViewModelFactory(private val fragment: WithdrawCenterFragment) : () -> CoinCenterViewModel {
    override fun invoke() = ViewModelProvider(fragment).get(CoinCenterViewModel::class.java)
}
