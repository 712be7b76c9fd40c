/*
 * Shows one fixed toast text whenever invoked; keeps no state.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import toast.ToastUtils

object TomorrowSignInTipAction : () -> Unit {
    override fun invoke() {
        ToastUtils.show("明天继续签到哦")
    }
}
