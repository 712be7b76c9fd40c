/*
 * Routes a combat-info response into one HeroViewModel LiveData, picked by the HeroType the
 * request was sent with.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import app.api.HeroType
import com.daldafen.module_business_quality.mvvm.response.HeroCombatInfo
import com.daldafen.quality.modlue_net.response.CommonResponse

class HeroCombatInfoCallback(
    private val heroType: HeroType,
    private val viewModel: HeroViewModel
) : (CommonResponse<HeroCombatInfo>) -> Unit {
    override fun invoke(it: CommonResponse<HeroCombatInfo>) {
        // Other HeroType values are ignored; a null data still overwrites the chosen field, and
        // the direct value setter needs the main thread.
        when (heroType) {
            HeroType.ANDROID_QQ -> viewModel.heroTypes.value = it.data
            HeroType.ANDROID_WX -> viewModel.heroSelection.value = it.data
            HeroType.IOS_QQ -> viewModel.heroFilterLiveData.value = it.data
            HeroType.IOS_WX -> viewModel.heroErrorLiveData.value = it.data
            else -> {}
        }
    }
}
