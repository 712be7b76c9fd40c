/*
 * After a 1.5 s pause, this runs on the main thread and either exchanges the selected VIP item or
 * shows a closed-channel toast, dismissing loadingDialog2 either way.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import app.device.AppInfo
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import wallet.WalletManager
import toast.ToastUtils

class DelayedRedeemCoroutine(private val fragment: WithdrawCenterFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(1500L)
        // The dialog dismissal and the toasts run on Dispatchers.Main, whatever dispatcher the
        // caller used.
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            if (fragment.selectedInfo?.withdrawDesc?.contains("VIP") == true) {
                val viewModel = fragment.mushroomViewModel
                viewModel.fetchBanners(AppInfo.getTaskSecret())
                // Negating withDrawValue deducts it from the balance; a null selection or value
                // adds zero.
                WalletManager.addBalance(fragment.selectedInfo?.withDrawValue?.negate() ?: BigDecimal(0))
                ToastUtils.show("恭喜你成功兑换永久VIP")
            } else {
                ToastUtils.show("今日提现通道已经关闭,请明天12点再来提现.")
            }
            fragment.loadingDialog2?.dismiss()
        }
    }
}
