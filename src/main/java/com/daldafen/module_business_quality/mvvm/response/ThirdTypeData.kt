/*
 * Bundles three nullable FunctionDeviceInfo slots into one keep-annotated, Serializable data class
 * so they travel together.
 */
package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ThirdTypeData(
    var first: FunctionDeviceInfo?,
    var second: FunctionDeviceInfo?,
    var third: FunctionDeviceInfo?
) : Serializable {
}
