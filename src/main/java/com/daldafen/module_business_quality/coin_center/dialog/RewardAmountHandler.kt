/*
 * Parses the amount, credits half of it to the wallet, shows the new total balance in a toast and
 * posts a RewardEvent.
 */
package com.daldafen.module_business_quality.coin_center.dialog

import java.math.BigDecimal
import wallet.WalletManager
import toast.ToastUtils
import event.RewardEvent

/**
 *  收到奖励金额后，按一半计入余额并提示
 */
object RewardAmountHandler : (String) -> Unit {

    override fun invoke(withdrawAmount: String) {
        // For "0.5", 0.25 is added. A string BigDecimal cannot parse throws NumberFormatException.
        val processedAmount = BigDecimal(withdrawAmount).divide(BigDecimal(2))
        WalletManager.addBalance(processedAmount)
        ToastUtils.show("恭喜你已经获得${WalletManager.getBalance()}元,点击下一步,继续提现")
        org.greenrobot.eventbus.EventBus.getDefault().post(RewardEvent())
    }
}
