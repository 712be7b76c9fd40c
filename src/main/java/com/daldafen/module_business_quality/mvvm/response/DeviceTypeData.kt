package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The device info block of the more-function page.
 */
@Keep
data class DeviceTypeData(
    var deviceInfoList: MutableList<FunctionDeviceInfo>?
) : Serializable
