/*
 * Suspend block for the banner request. It gets a HomeRepository through the view model's
 * mContext, takes its BannerApi and calls getBanners with the channel, package name, in-app-store
 * flag and app version code. It returns the raw CommonResponse to launchRequest's callbacks.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import app.api.BannerApi
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_quality.mvvm.response.QualityBannerInfo
import com.daldafen.quality.modlue_net.response.CommonResponse
import app.device.AppInfo
import kotlinx.coroutines.CoroutineScope
import repository.HomeRepository

internal class FetchBannersCoroutine(
    private val homeViewModel: QualityHomeViewModel,
    private val channelNumber: String?,
    private val appPackageName: String,
) : suspend (CoroutineScope) -> CommonResponse<List<QualityBannerInfo>> {
    override suspend fun invoke(scope: CoroutineScope): CommonResponse<List<QualityBannerInfo>> {
        val homeRepository = homeViewModel.mContext<HomeRepository>()
        val bannerApi: BannerApi = homeRepository.api
        // The store flag and version code are read when the block runs, not when this object is
        // built, so their current values are sent.
        return bannerApi.getBanners(channelNumber, appPackageName, AppConfigHolder.defaultConfig.hasInAppStore, AppInfo.getVersionCode())
    }
}
