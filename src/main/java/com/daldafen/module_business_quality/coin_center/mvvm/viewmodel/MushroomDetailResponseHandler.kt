/*
 * Publishes a successful mushroom-detail response to the view model's LiveData with postValue, so
 * it may run off the main thread; responses without isOk are dropped and observers keep the last
 * list.
 */
package com.daldafen.module_business_quality.coin_center.mvvm.viewmodel

import com.daldafen.module_business_quality.coin_center.mvvm.response.MushroomDetail
import com.daldafen.quality.modlue_net.response.CommonResponse

internal class MushroomDetailResponseHandler(private val viewModel: CoinCenterViewModel) : (CommonResponse<List<MushroomDetail>>) -> Unit {
    override fun invoke(it: CommonResponse<List<MushroomDetail>>) {
        if (it.isOk) {
            viewModel.mushroomDetailData.postValue(it.data)
        }
    }
}
