/*
 * Credits half of a reported amount to the wallet, toasts the new balance, starts the fragment's
 * background task and posts a RewardEvent.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import java.math.BigDecimal
import wallet.WalletManager
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import event.RewardEvent

class HomeRewardHandler(private val fragment: V2MonsterHomeFragment) : (String) -> Unit {
    override fun invoke(amount: String) {
        // Half of the reported amount is credited as the user's value
        val userValue = BigDecimal(amount).divide(BigDecimal(2))
        WalletManager.addBalance(userValue)
        ToastUtils.show(
                "恭喜你已经获得" + WalletManager.getBalance() +
                        "元,点击下一步,继续提现"
        )
        fragment.launchBackgroundTask()
        EventBus.getDefault().post(RewardEvent())
    }
}
