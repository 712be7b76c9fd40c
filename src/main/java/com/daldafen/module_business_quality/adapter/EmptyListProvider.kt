/*
 * Returns a new empty ArrayList on each call, serving as the initializer for the adapter's lazy
 * item list.
 */
package com.daldafen.module_business_quality.adapter

import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionEntity

/**
 * 空列表提供器
 * 用于延迟初始化
 */
object EmptyListProvider : () -> MutableList<QualityMoreFunctionEntity> {
    override operator fun invoke(): MutableList<QualityMoreFunctionEntity> = ArrayList()
}
