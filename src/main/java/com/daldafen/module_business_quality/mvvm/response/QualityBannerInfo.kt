package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 首页 banner: a tap acts on the first non-empty of bannerGotoApp, bannerGotoWeb,
 * bannerInnerAppPage (a route action) and homeMenuEvent (a menu name).
 */
@Keep
data class QualityBannerInfo(
    var bannerPic: String?,
    var bannerDesc: String?,
    var bannerGotoWeb: String? = null,
    var bannerGotoApp: String? = null,
    var bannerAppDownloadUrl: String? = null,
    var bannerInnerAppPage: String? = null,
    var homeMenuEvent: String? = null,
) : Serializable
