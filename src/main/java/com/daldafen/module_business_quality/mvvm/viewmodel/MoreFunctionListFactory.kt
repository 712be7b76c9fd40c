/*
 * Lazy initializer that returns a new empty ArrayList of QualityMoreFunctionEntity on each call.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.QualityMoreFunctionEntity

internal object MoreFunctionListFactory : Function0<MutableList<QualityMoreFunctionEntity>> {
    override fun invoke(): MutableList<QualityMoreFunctionEntity> = ArrayList()
}
