/*
 * Credits half of the given amount string to WalletManager, toasts the new balance, posts a
 * RewardEvent, then calls the fragment's updateBalance.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import org.greenrobot.eventbus.EventBus
import event.RewardEvent
import java.math.BigDecimal
import toast.ToastUtils
import wallet.WalletManager

class WithdrawAmountRefreshHandler(private val fragment: WithdrawCenterFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Non-numeric text throws NumberFormatException; "0.3" becomes 0.15, and halving always
        // divides exactly, so no rounding is needed.
        val submitAmount = BigDecimal(p1).divide(BigDecimal(2))
        WalletManager.addBalance(submitAmount)
        ToastUtils.show("恭喜你已经获得${WalletManager.getBalance()}元,点击下一步,继续提现")
        EventBus.getDefault().post(RewardEvent())
        fragment.updateBalance()
    }
}
