package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One preset row of the home list; each tag flag shows or hides one tag group of the row.
 */
@Keep
data class ContentData(
    var itemLogoRes: Int?,
    var title: String?,
    var buttonDesc: String?,
    var tagFirstShow: Boolean?,
    var tagSecondShow: Boolean?,
    var tagThirdShow: Boolean?,
    var tagFourthShow: Boolean?,
    var assetsFilePathName: String?,
    var clickFunction: (() -> Unit)?
) : Serializable
