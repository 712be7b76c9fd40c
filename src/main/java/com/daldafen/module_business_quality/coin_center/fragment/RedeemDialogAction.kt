/*
 * Ignores its Int argument and loads a reward video with a sign-in toast, a no-op action and
 * AbandonRewardCallback as its callbacks.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import com.daldafen.module_business_base.util.TtAdSdkManager

class RedeemDialogAction(private val fragment: WithdrawCenterFragment) : (Int) -> Unit {
    override fun invoke(number: Int) {
        TtAdSdkManager.loadRewardVideo(TomorrowSignInAction2, fragment.requireActivity(), EmptyAction2, AbandonRewardCallback)
    }
}
