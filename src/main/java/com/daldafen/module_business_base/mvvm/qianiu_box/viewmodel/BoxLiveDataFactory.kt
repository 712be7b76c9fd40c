/*
 * Supplies a new, empty MutableLiveData of Any? on each call, so MoneyBoxViewModel can pass it to
 * lazy.
 */
package com.daldafen.module_business_base.mvvm.qianiu_box.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 创建盲盒数据的 LiveData
 */
object BoxLiveDataFactory : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }
}
