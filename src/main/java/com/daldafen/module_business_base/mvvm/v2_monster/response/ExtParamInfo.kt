/*
 * Serializable holder of optional extension settings; omitted Boolean flags default to false and
 * the pre-download URL defaults to null.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ExtParamInfo(
    var useXlxVoiceAd: Boolean? = false,
    /**
     * 安装包预下载地址
     */
    var preDownloadAppUrl: String? = null,
    var showMushroomButtonHzgw: Boolean? = false,
    var showMushroomButtonHzgs: Boolean? = false
) : Serializable
