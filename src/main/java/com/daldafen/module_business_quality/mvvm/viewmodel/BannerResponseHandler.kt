/*
 * Success callback for the banner request: passes the response's data list unchanged to
 * QualityHomeViewModel.populateHomeEntries, the same target the fallback handler fills.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.QualityBannerInfo
import com.daldafen.quality.modlue_net.response.CommonResponse

internal class BannerResponseHandler(
    private val homeViewModel: QualityHomeViewModel,
) : Function1<CommonResponse<List<QualityBannerInfo>>, Unit> {
    override fun invoke(response: CommonResponse<List<QualityBannerInfo>>) {
        homeViewModel.populateHomeEntries(response.data)
    }
}
