/*
 * Suspending extension that fetches mushroom tasks for a user and a review status through the view
 * model's repository, and returns the raw CommonResponse unfiltered.
 */
package com.daldafen.module_business_quality.coin_center.mvvm.viewmodel

import com.daldafen.module_business_quality.coin_center.mvvm.response.MushroomDetail
import com.daldafen.quality.modlue_net.response.CommonResponse
import repository.CoinRepository

internal suspend fun CoinCenterViewModel.fetchMushroomDetail(sdkUserId: String, taskDataReviewStatus: String): CommonResponse<List<MushroomDetail>> {
    // The cast throws ClassCastException if getLazyHolder returns anything other than a
    // CoinRepository.
    return (getLazyHolder() as CoinRepository).mushroomApi.getMushroomTasks(sdkUserId, taskDataReviewStatus)
}
