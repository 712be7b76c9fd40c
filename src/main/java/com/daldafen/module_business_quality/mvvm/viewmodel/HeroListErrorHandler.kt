/*
 * Publishes a loaded hero list on heroLiveData, then caches the same list as JSON under hero_key
 * in MMKV storage.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.google.gson.Gson
import com.daldafen.module_business_base.util.MmkvHolder
import com.daldafen.module_business_quality.mvvm.response.HeroInfo
import com.daldafen.quality.modlue_net.response.CommonResponse

class HeroListErrorHandler(private val viewModel: HeroViewModel) :
    (CommonResponse<List<HeroInfo>>) -> Unit {
    override fun invoke(it: CommonResponse<List<HeroInfo>>) {
        viewModel.heroLiveData.value = it.data
        // Gson writes a null list as the text null, so a string is stored even when data is
        // absent.
        Gson().toJson(it.data)?.let { json -> MmkvHolder.getMmkv().putString("hero_key", json) }
    }
}
