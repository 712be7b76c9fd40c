/*
 * Ignores its Int argument and asks TtAdSdkManager to load a reward video for the fragment's
 * activity, passing fixed callbacks.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import com.daldafen.module_business_base.util.TtAdSdkManager

class ShowDialogIntHandler(private val fragment: WithdrawCenterFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        TtAdSdkManager.loadRewardVideo(
            TomorrowSignInToastAction,
            fragment.requireActivity(),
            EmptyDismissAction,
            RewardChoiceToastHandler
        )
    }
}
