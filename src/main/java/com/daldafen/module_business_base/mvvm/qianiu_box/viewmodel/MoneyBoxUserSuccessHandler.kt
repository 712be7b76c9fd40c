/*
 * Success callback for the user request. On an OK response it fills in a random avatar and a
 * default nickname for users that have no portrait yet. It caches the user as JSON in MMKV and
 * posts it to the view model's user LiveData. On any other response it only shows the server
 * message.
 */
package com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel

import android.text.TextUtils
import com.google.gson.Gson
import com.daldafen.module_business_base.mvvm.qianiu_box.response.MoneyBoxUser
import com.daldafen.module_business_base.util.MmkvHolder
import com.daldafen.module_business_base.util.PortraitResourceList
import com.daldafen.quality.modlue_net.response.CommonResponse
import toast.ToastUtils

/**
 * 资金盒子用户请求成功的处理：补全头像和昵称后存到本地并通知 UI
 */
internal class MoneyBoxUserSuccessHandler(private val viewModel: MoneyBoxViewModel) :
    (CommonResponse<MoneyBoxUser?>) -> Unit {
    override fun invoke(commonResponse: CommonResponse<MoneyBoxUser?>) {
        if (commonResponse.isOk) {
            val moneyBoxUser = commonResponse?.data
            val userPortraitId = moneyBoxUser?.userLocalPortraitId ?: 0
            // A missing or zero portrait id means no avatar has been chosen yet; a nonzero id
            // leaves the avatar and nickname as they are.
            if (userPortraitId == 0) {
                //获取一个九宫格里的随机头像id
                moneyBoxUser?.userLocalPortraitId = (1..9).random()
                // resources is indexed by the chosen id, so it must hold an entry at each index
                // from 1 to 9.
                moneyBoxUser?.userLocalPortraitRes = PortraitResourceList.resources[moneyBoxUser?.userLocalPortraitId ?: 1]
                //是否需要为其填充一个昵称
                if (TextUtils.isEmpty(moneyBoxUser?.nick)) {
                    // The suffix is the last four characters of _user, for example "abcd5678"
                    // gives "5678".
                    moneyBoxUser?.nick = "“盒”伙人_" + moneyBoxUser?._user?.let { it.substring(it.length - 4, it.length) }
                }
                //放在本地
                MmkvHolder.getMmkv().putString("money_box_user", Gson().toJson(moneyBoxUser))
            } else {
                // Both branches store the object under the same key "money_box_user", so the cache
                // matches what the UI receives.
                MmkvHolder.getMmkv().putString("money_box_user", Gson().toJson(moneyBoxUser))
            }
            //通知到UI
            viewModel.userLiveData.value.value = commonResponse.data
        } else {
            // The user LiveData is left unchanged here.
            ToastUtils.show(commonResponse.em)
        }
    }
}
