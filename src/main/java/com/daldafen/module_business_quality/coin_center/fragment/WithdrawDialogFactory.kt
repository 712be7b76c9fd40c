/*
 * Creates the RewardDialog whose action loads an ad: a voice ad when redPackageInfo enables it,
 * otherwise a reward video with WithdrawRewardCallback among its callbacks.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_base.util.TtAdSdkManager
import com.daldafen.module_business_quality.coin_center.dialog.RewardDialog
import com.daldafen.module_business_xlx.VoiceAdLoader
import wallet.WalletManager

class WithdrawDialogFactory(private val fragment: WithdrawCenterFragment) : () -> RewardDialog {
    override fun invoke(): RewardDialog {
        val dialog = RewardDialog(fragment.requireActivity(), {
            // A null redPackageInfo counts as disabled, so the reward-video branch runs.
            if (AppConfigHolder.redPackageInfo?.xlxVoiceAdOpen() == true) {
                // The user id and name come from WalletManager at click time, not when the dialog
                // is built.
                VoiceAdLoader.loadVoiceAd2(fragment.requireActivity(), WalletManager.getUserId(), WalletManager.getUserName(), EmptyClickAction, EmptyIntAction2, KeepLoginToastAction, WithdrawAmountRefreshHandler(fragment))
            } else {
                // ShowXlxDialogWithHandlerAction receives the fragment here, while the other two
                // callbacks are passed without it.
                TtAdSdkManager.loadRewardVideo(TomorrowSignInTipAction,fragment.requireActivity(), ShowXlxDialogWithHandlerAction(fragment), WithdrawRewardCallback)
            }
        }, fragment.requireActivity())
        return dialog
    }
}
