package com.daldafen.module_business_base.mvvm.qianiu_box.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 资金盒子用户. The two userLocal* fields are filled on the phone (a portrait from the nine-grid),
 * not by the server; the whole object is cached as JSON under "money_box_user".
 */
@Keep
data class MoneyBoxUser(
    var _user: String? = null,//手机号
    var userName: String? = null,
    var nick: String? = null,
    var userDistributor: Int? = null,//1 为分销商
    var appActivate: Int? = null,//1 为已激活
    var vipEndTime: String? = null,//会员到期时间戳, "0" 为未开通, "-1" 为永久
    var userLocalPortraitId: Int? = null,
    var userLocalPortraitRes: Int? = null,
) : Serializable
