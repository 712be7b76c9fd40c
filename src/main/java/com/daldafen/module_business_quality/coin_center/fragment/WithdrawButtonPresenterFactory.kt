/*
 * Builds the withdraw adapter, where a click stores the item in selectedInfo and relabels the
 * moreTask button.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import app.coin.withdraw.WithDrawInfoAdapter

class WithdrawButtonPresenterFactory(private val fragment: WithdrawCenterFragment) : () -> WithDrawInfoAdapter {
    override fun invoke(): WithDrawInfoAdapter {
        val adapter = WithDrawInfoAdapter { item ->
            fragment.selectedInfo = item
            // A withdrawDesc containing "VIP" gives the exchange-VIP label; anything else, null
            // included, gives the withdraw label.
            fragment.viewBinding.moreTask.text = if (fragment.selectedInfo?.withdrawDesc?.contains("VIP") == true) {
                "兑换VIP"
            } else "申请提现"
        }
        return adapter
    }
}
