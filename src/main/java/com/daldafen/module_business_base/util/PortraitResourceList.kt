package com.daldafen.module_business_base.util

import com.daldafen.module_business_base.mvvm.qianiu_box.response.MoneyBoxUser
import com.google.gson.Gson
import com.quatevel.monster.R

/**
 * 九宫格头像: indexed by portrait id 1..9; entry 0 is never picked.
 */
val localPortraitRes = arrayListOf(
    R.drawable.icon_portrait_0, R.drawable.icon_portrait_1, R.drawable.icon_portrait_2,
    R.drawable.icon_portrait_3, R.drawable.icon_portrait_4, R.drawable.icon_portrait_5,
    R.drawable.icon_portrait_6, R.drawable.icon_portrait_7, R.drawable.icon_portrait_8,
    R.drawable.icon_portrait_9
)

object PortraitResourceList {
    @JvmField
    val resources = localPortraitRes

    /**
     * The money-box user saved under "money_box_user", or null when none was saved.
     */
    @JvmStatic
    fun currentUser(): MoneyBoxUser? =
        Gson().fromJson(MmkvHolder.getMmkv().getString("money_box_user", null), MoneyBoxUser::class.java)
}
