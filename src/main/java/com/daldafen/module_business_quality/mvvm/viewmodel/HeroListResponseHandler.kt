/*
 * Success callback that publishes the hero list to heroLiveData and stores it as JSON in MMKV
 * under the key hero_key.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.google.gson.Gson
import com.daldafen.module_business_base.util.MmkvHolder
import com.daldafen.module_business_quality.mvvm.response.HeroInfo
import com.daldafen.quality.modlue_net.response.CommonResponse

internal class HeroListResponseHandler(
    private val heroViewModel: HeroViewModel,
) : Function1<CommonResponse<List<HeroInfo>>, Unit> {
    override fun invoke(response: CommonResponse<List<HeroInfo>>) {
        // The LiveData is set before serialising, so observers already have the new list if the
        // Gson or MMKV step throws.
        heroViewModel.heroLiveData.value = response.data
        val json = Gson().toJson(response.data)
        if (json != null) {
            MmkvHolder.getMmkv().putString("hero_key", json)
        }
    }
}
