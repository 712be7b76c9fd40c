/*
 * Returns a new empty ArrayList on each call, exposed only as a read-only List.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.QualityHomeEntity

class QualityHomeListSupplier : () -> List<QualityHomeEntity> {
    override fun invoke(): List<QualityHomeEntity> = ArrayList()
}
