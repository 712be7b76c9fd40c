package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 捏脸码: grouped into tabs by modelTypeTitle.
 */
@Keep
data class FaceCodeInfo(
    var modelTypeTitle: String?,//分类标题
    var modelCode: String?,//捏脸码
    var modelName: String?,
    var modelPicUrl: String?,
) : Serializable
