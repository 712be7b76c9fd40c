package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 英雄: passed to the detail page in an intent extra, so it stays Serializable.
 */
@Keep
data class HeroInfo(
    var cname: String?,//英雄名
    var title: String?,//称号
    var iconUrl: String?,
) : Serializable
