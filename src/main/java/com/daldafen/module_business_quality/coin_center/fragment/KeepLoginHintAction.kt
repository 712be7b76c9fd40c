/*
 * Shows one fixed toast message each time it is invoked.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import toast.ToastUtils

object KeepLoginHintAction : () -> Unit {
    override fun invoke() {
        ToastUtils.show("坚持登录解锁更多现金奖励")
    }
}
