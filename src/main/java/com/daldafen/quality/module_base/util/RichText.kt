package com.daldafen.quality.module_base.util

import androidx.annotation.Keep

import java.io.Serializable

/**
 * desc   : 富文本
 */
@Keep
data class RichText(
    var textSize: Int,
    var textContent: String,
    var textColor: String,
    var fontStyleBold: Boolean
) : Serializable
