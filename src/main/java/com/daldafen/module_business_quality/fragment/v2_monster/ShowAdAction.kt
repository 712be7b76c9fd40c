/*
 * Loads a voice ad for the current wallet user, passing the ad callback wrapped in a
 * LoginUnlockLauncher and a WithdrawResultHandler bound to the fragment.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import com.daldafen.module_business_xlx.VoiceAdLoader
import wallet.WalletManager

internal class ShowAdAction(
    private val fragment: V2MonsterHomeFragment,
    private val adBlock: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is detached.
        VoiceAdLoader.loadVoiceAd2(
            fragment.requireActivity(),
            WalletManager.getUserId(),
            WalletManager.getUserName(),
            EmptyUnitAction,
            EmptyIntHandler,
            LoginUnlockLauncher(adBlock),
            WithdrawResultHandler(fragment),
        )
    }
}
