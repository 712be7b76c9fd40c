/*
 * Wraps the full hero-list fetch as a suspend function value that goes through the view model's
 * HeroRepository and returns the API response as is.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import repository.HeroRepository
import com.daldafen.module_business_quality.mvvm.response.HeroInfo
import com.daldafen.quality.modlue_net.response.CommonResponse
import kotlinx.coroutines.CoroutineScope

class HeroListLoadRequest(private val viewModel: HeroViewModel) :
    suspend (CoroutineScope) -> CommonResponse<List<HeroInfo>> {
    override suspend fun invoke(scope: CoroutineScope): CommonResponse<List<HeroInfo>> {
        return viewModel.mContext<HeroRepository>().getHeroApi().getHeroListFromApi()
    }
}
