/*
 * Asks VoiceAdLoader to load a voice ad with the current user's ID and name; the last argument,
 * WithdrawAmountApplyHandler, credits half an amount and then calls the fragment's updateBalance.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import com.daldafen.module_business_xlx.VoiceAdLoader
import wallet.WalletManager

class ShowXlxDialogWithHandlerAction(private val fragment: WithdrawCenterFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is not attached.
        VoiceAdLoader.loadVoiceAd2(
            fragment.requireActivity(),
            WalletManager.getUserId(),
            WalletManager.getUserName(),
            EmptyReturnAction,
            EmptyIntAction22,
            KeepLoginHintAction,
            WithdrawAmountApplyHandler(fragment)
        )
    }
}
