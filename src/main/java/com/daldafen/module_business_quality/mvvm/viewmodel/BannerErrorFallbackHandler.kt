/*
 * When the banner request fails, this builds a fixed local list of QualityBannerInfo entries and
 * hands it to QualityHomeViewModel.populateHomeEntries. The home screen still gets banners without
 * a server response. AppConfigHolder.defaultConfig.hasRealInStore() decides which set is built.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.mvvm.response.QualityBannerInfo
import com.daldafen.quality.modlue_net.mvvm.ResponseThrowable

internal class BannerErrorFallbackHandler(
    private val homeViewModel: QualityHomeViewModel,
) : Function1<ResponseThrowable, Unit> {
    override fun invoke(throwable: ResponseThrowable) {
        // The lazy delegate calls BannerListFactory on first use, so each failure fills a new
        // empty ArrayList and never reuses entries from an earlier failure.
        val list by lazy(BannerListFactory)
        // The true branch adds four entries, the last with a trailing string argument. The false
        // branch adds three, and its second entry uses a different link.
        if (AppConfigHolder.defaultConfig.hasRealInStore()) {
            list.add(QualityBannerInfo("http://images.example/banner_android_14.png", "全网首发", "http://site.example/"))
            list.add(QualityBannerInfo("http://images.example/banner/banner_v2_1.png", "官方网站", "http://site.example/"))
            list.add(QualityBannerInfo("http://images.example/banner/banner_v2_2.png", "使用说明", null, null, null, "com.daldafen.module_business_quality_instruction_v2"))
            list.add(QualityBannerInfo("http://images.example/banner/banner_v2_3.png", "现金红包", null, null, null, null, "现金红包"))
        } else {
            list.add(QualityBannerInfo("http://images.example/banner_android_14.png", "全网首发", "http://site.example/"))
            list.add(QualityBannerInfo("http://images.example/banner/banner_v2_1.png", "官方网站", "http://portal.example/"))
            list.add(QualityBannerInfo("http://images.example/banner/banner_v2_2.png", "使用说明", null, null, null, "com.daldafen.module_business_quality_instruction_v2"))
        }
        homeViewModel.populateHomeEntries(list)
    }
}
