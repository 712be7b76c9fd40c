/*
 * Starts a voice ad through VoiceAdLoader for the current wallet user, using the dialog's context.
 * It passes four fixed callbacks: two that do nothing, one tip toast and one half-amount reward
 * credit.
 */
package com.daldafen.module_business_quality.coin_center.dialog

import com.daldafen.module_business_xlx.VoiceAdLoader
import wallet.WalletManager

/**
 *  加载语音广告，并传入各个回调
 */
class ShowRewardDialogAction(private val dialog:RewardDialog) : ()->Unit {
    override fun invoke() {
        VoiceAdLoader.loadVoiceAd2(
            dialog.context,
            WalletManager.getUserId(),
            WalletManager.getUserName(),
            NoopDialogAction,
            NoopIntConsumer,
            ShowPersistLoginTip,
            RewardAmountHandler
        )
    }
}
