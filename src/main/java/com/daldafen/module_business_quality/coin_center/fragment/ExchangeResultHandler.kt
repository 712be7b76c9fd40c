/*
 * Credits half of an amount given as a decimal string, toasts the new balance, posts a RewardEvent
 * and refreshes the fragment's balance.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import java.math.BigDecimal
import wallet.WalletManager
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import event.RewardEvent

/**
 * 处理提现奖励回调。
 */
class ExchangeResultHandler(private val fragment: WithdrawCenterFragment) : (String) -> Unit {
    override fun invoke(item: String) {
        // "0.5" adds 0.25; a non-numeric string makes the BigDecimal constructor throw
        // NumberFormatException.
        val awayMoney = BigDecimal(item).divide(BigDecimal(2))
        WalletManager.addBalance(awayMoney)
        ToastUtils.show("恭喜你已经获得${WalletManager.getBalance()}元,点击下一步,继续提现")
        EventBus.getDefault().post(RewardEvent())
        fragment.updateBalance()
    }
}
