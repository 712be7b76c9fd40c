package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One cell of the more-function page: a local icon with a title and a subtitle.
 */
@Keep
data class FunctionDeviceInfo(
    var localIcon: Int?,
    var localTitle: String?,
    var localSubTitle: String?,
) : Serializable
