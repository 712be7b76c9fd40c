/*
 * Callback that shows a reminder to sign in again tomorrow.
 */
package com.daldafen.module_business_quality.coin_center.dialog

import toast.ToastUtils

object ShowSignInTomorrowTip:()->Unit {

    override fun invoke() {
        ToastUtils.show("明天继续签到哦")
    }

}
