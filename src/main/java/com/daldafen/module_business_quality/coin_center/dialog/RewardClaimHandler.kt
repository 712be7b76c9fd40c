/*
 * On true, credits a fixed 0.1 to the wallet, shows the resulting total balance in a toast and
 * posts a RewardEvent. On false, it only shows the keep-logging-in tip and leaves the balance
 * unchanged.
 */
package com.daldafen.module_business_quality.coin_center.dialog

import java.math.BigDecimal
import wallet.WalletManager
import toast.ToastUtils
import event.RewardEvent

/**
 *  领取成功时计入奖励并提示，否则提示坚持登录
 */
object RewardClaimHandler : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            // A fixed credit of half of 0.2, that is 0.1, whatever the amount shown.
            val processedAmount = BigDecimal("0.2").divide(BigDecimal(2))
            WalletManager.addBalance(processedAmount)
            ToastUtils.show("恭喜你已经获得${WalletManager.getBalance()}元,点击下一步,继续提现")
            org.greenrobot.eventbus.EventBus.getDefault().post(RewardEvent())
        } else {
            ToastUtils.show("坚持登录解锁更多现金奖励")
        }
    }
}
