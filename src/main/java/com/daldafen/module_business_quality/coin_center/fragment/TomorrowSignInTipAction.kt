package com.daldafen.module_business_quality.coin_center.fragment

import util.ToastUtils

object TomorrowSignInTipAction : () -> Unit {
    override fun invoke() {
        ToastUtils.show("明天继续签到哦")
    }
}
