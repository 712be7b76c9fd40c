package com.daldafen.module_business_quality.coin_center.fragment

import com.daldafen.module_business_quality.coin_center.mvvm.viewmodel.CoinCenterViewModel
import provider.ModelProvider

class CoinCenterViewModelFactory(private val fragment: WithdrawCenterFragment) : () -> CoinCenterViewModel {
    override fun invoke() = ModelProvider(fragment).get(CoinCenterViewModel::class.java)
}
