/*
 * Failure callback for the user request: it ignores the error and clears the view model's user
 * LiveData to null, creating that LiveData first if needed.
 */
package com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

/**
 * 资金盒子用户请求失败时清空用户数据
 */
internal class MoneyBoxUserErrorHandler(private val viewModel: MoneyBoxViewModel) : (ResponseThrowable) -> Unit {
    override fun invoke(throwable: ResponseThrowable) {
        viewModel.userLiveData.value.value = null
    }
}
