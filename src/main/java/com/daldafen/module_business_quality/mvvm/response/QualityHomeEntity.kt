/*
 * Pairs a QualityHomeType tag with optional payloads, a title, an asset path and a click action;
 * every field defaults to null, so callers set only what they need.
 */
package com.daldafen.module_business_quality.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class QualityHomeEntity(
    var itemType: QualityHomeType? = null,
    //banner图
    var bannerData: BannerData? = null,
    //今日推荐数据
    var todayReData: TodayReData? = null,
    //标题数据
    var titleData: String? = null,
    //内容
    var contentData: ContentData? = null,
    var titlePicData: TitlePicData? = null,
    var assetsFilePathName: String? = null,
    var clickFunction: (() -> Unit)? = null
) : Serializable
