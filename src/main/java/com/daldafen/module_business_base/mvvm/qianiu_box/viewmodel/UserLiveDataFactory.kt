/*
 * Supplies a new, empty MutableLiveData of MoneyBoxUser? on each call; MoneyBoxViewModel passes it
 * to lazy.
 */
package com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_base.mvvm.qianiu_box.response.MoneyBoxUser

/**
 * 创建资金盒子用户的 LiveData
 */
object UserLiveDataFactory : () -> MutableLiveData<MoneyBoxUser?> {
    override fun invoke(): MutableLiveData<MoneyBoxUser?> {
        return MutableLiveData<MoneyBoxUser?>()
    }
}
