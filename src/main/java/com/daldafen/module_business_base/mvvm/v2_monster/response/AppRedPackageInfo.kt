/*
 * Serializable red-packet config whose preDownloadAppUrl holds a JSON string of extra parameters.
 * Each accessor parses that string again through Gson, and nothing is cached. A null
 * preDownloadAppUrl makes Gson return null, so the accessors return null.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.response

import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable

@Keep
data class AppRedPackageInfo(var redPackageQrCodePicUrl: String?,
                             var redPackageGotoName: String?,
                             var redPackageCode: String?,
                             var preDownloadAppUrl: String?, //拓展字段 存储扩展参数的json
                             var cardPurchaseLink: String?,
                             var halfCardPurchaseLink: String



) : Serializable {

    /**
     * 把 preDownloadAppUrl 解析为扩展参数
     * 解析失败时只保留原始地址
     */
    private fun parseParam2JsonInfo(): ExtParamInfo? {
        return try {
            // Any exception from parsing, such as malformed JSON, is caught below.
            Gson().fromJson(preDownloadAppUrl, ExtParamInfo::class.java)
        } catch (e: Exception) {
            // Falls back to an ExtParamInfo built from false and the raw string.
            ExtParamInfo(false, preDownloadAppUrl)
        }
    }

    /**
     * 获取oppo兑换卡片的地址
     */
    fun oppoCardLinkUrl(): String? {
        // Returns the address stored in the parsed parameters, or null if parsing gave null.
        val extParam = parseParam2JsonInfo()
        return extParam?.preDownloadAppUrl
    }


    /**
     * 是否开启xlx语音广告
     */
    fun xlxVoiceAdOpen(): Boolean? {
        val extParam = parseParam2JsonInfo()
        return extParam?.useXlxVoiceAd
    }

    /**
     * 是否显示蘑菇按钮
     */
    fun mushroomFlagOpen(): Boolean? {
        val extParam = parseParam2JsonInfo()
        return extParam?.showMushroomButtonHzgs
    }
}
