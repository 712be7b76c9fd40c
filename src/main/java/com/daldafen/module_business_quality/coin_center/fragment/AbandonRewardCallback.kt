/*
 * Reward-video result callback: a true result credits a fixed amount, shows the new balance and
 * posts a RewardEvent, while false or null only asks whether the reward is abandoned.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import java.math.BigDecimal
import wallet.WalletManager
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import event.RewardEvent

object AbandonRewardCallback : (Boolean?) -> Unit {
    
    override fun invoke(show: Boolean?) {
        if (show == true) {
            val amount = BigDecimal("0.2")
            // 0.2 / 2 gives exactly 0.1, so divide without a scale cannot throw here.
            val reward = amount.divide(BigDecimal(2))
            WalletManager.addBalance(reward)
            ToastUtils.show("恭喜你已经获得${WalletManager.getBalance()}元,点击下一步,继续提现")
            EventBus.getDefault().post(RewardEvent())
        } else {
            ToastUtils.show("放弃奖励吗？")
        }
    }
}
