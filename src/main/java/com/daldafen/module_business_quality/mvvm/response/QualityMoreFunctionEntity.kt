/*
 * Pairs a QualityMoreFunctionType tag with an optional title and typed payloads; every field
 * defaults to null, so each instance sets only the fields it uses.
 */
package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class QualityMoreFunctionEntity(
    var itemType: QualityMoreFunctionType? = null,
    //title
    var titleData: String? = null,
    var deviceTypeData: DeviceTypeData? = null,
    var thirdTypeData: ThirdTypeData? = null,
    var secondTypeData: SecondTypeData? = null,
) : Serializable
