/*
 * Callback that shows the keep-logging-in tip and does nothing else.
 */
package com.daldafen.module_business_quality.coin_center.dialog

import toast.ToastUtils

object ShowPersistLoginTip: ()->Unit {

    override fun invoke() {
        ToastUtils.show("坚持登录解锁更多现金奖励")
    }

}
