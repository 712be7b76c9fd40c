/*
 * Credits a fixed reward, toasts the balance and posts a RewardEvent when the choice is true; any
 * other value only toasts.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import org.greenrobot.eventbus.EventBus
import event.RewardEvent
import java.math.BigDecimal
import toast.ToastUtils
import wallet.WalletManager

object RewardChoiceToastHandler : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        // Null falls into the else branch, as false does.
        if (p1 == true) {
            // 0.2 / 2 gives exactly 0.1.
            val submitAmount = BigDecimal("0.2").divide(BigDecimal(2))
            WalletManager.addBalance(submitAmount)
            ToastUtils.show("恭喜你已经获得${WalletManager.getBalance()}元,点击下一步,继续提现")
            EventBus.getDefault().post(RewardEvent())
        } else {
            ToastUtils.show("放弃奖励吗？")
        }
    }
}
