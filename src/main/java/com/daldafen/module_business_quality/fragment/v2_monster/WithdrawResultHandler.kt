/*
 * Credits half the parsed amount to the wallet, toasts the updated balance, starts the fragment's
 * background task and posts a RewardEvent, the same flow as HomeRewardHandler.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import java.math.BigDecimal
import wallet.WalletManager
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import event.RewardEvent

class WithdrawResultHandler(private val fragment: V2MonsterHomeFragment) : (String) -> Unit {
    override fun invoke(amount: String) {
        // BigDecimal rejects blank or non-numeric text with NumberFormatException, so in that case
        // nothing is credited, toasted or posted.
        val userValue = BigDecimal(amount).divide(BigDecimal(2))
        WalletManager.addBalance(userValue)
        ToastUtils.show(
                "恭喜你已经获得" + WalletManager.getBalance() + "元,点击下一步,继续提现"
        )
        fragment.launchBackgroundTask()
        EventBus.getDefault().post(RewardEvent())
    }
}
