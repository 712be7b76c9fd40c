package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The banners of the home list's banner row.
 */
@Keep
data class BannerData(
    var list: ArrayList<QualityBannerInfo>?
) : Serializable
