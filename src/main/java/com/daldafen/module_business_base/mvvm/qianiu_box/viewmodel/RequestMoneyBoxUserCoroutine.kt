/*
 * Suspend extension that asks the repository's api for the user tied to a phone number; it returns
 * the response type that MoneyBoxUserSuccessHandler accepts.
 */
package com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel

import com.daldafen.module_business_base.mvvm.qianiu_box.response.MoneyBoxUser
import com.daldafen.quality.modlue_net.response.CommonResponse
import moneybox.MoneyBoxRepository

/*
* 获取money box 用户信息
* */
internal suspend fun MoneyBoxViewModel.RequestMoneyBoxUserCoroutine(phoneNumber: String): CommonResponse<MoneyBoxUser?> {
    return mContext<MoneyBoxRepository>().api.value.getMoneyBoxUser(phoneNumber)
}
