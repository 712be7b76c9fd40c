/*
 * Serializable title and picture pair, where the picture is given as a local resource id or a URL,
 * and every field defaults to null.
 */
package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TitlePicData(
    var title: String? = null,
    var picLocalRes: Int? = null,
    var picUrl: String? = null
) : Serializable
