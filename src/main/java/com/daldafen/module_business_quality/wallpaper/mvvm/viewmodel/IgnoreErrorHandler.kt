/*
 * Error callback singleton that receives a request failure and deliberately does nothing.
 */
package com.daldafen.module_business_quality.wallpaper.mvvm.viewmodel

import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

/**
 * 忽略请求错误的处理
 */
object IgnoreErrorHandler : (ResponseThrowable) -> Unit {

    override fun invoke(it: ResponseThrowable) {

    }
}
