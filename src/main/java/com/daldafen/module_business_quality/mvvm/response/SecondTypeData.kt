/*
 * Holds two FunctionDeviceInfo entries side by side; either may be null.
 */
package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SecondTypeData(
    var first : FunctionDeviceInfo?,
    var second : FunctionDeviceInfo?,
) : Serializable
