/*
 * Supplies the suspend block for the hero list request: it gets HeroRepository through the view
 * model's mContext and returns the response of heroApi.getHeroListJson().
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import com.daldafen.module_business_quality.mvvm.response.HeroInfo
import com.daldafen.quality.modlue_net.response.CommonResponse
import kotlinx.coroutines.CoroutineScope
import repository.HeroRepository

internal class FetchHeroesCoroutine(
    private val heroViewModel: HeroViewModel
) : suspend (CoroutineScope) -> CommonResponse<List<HeroInfo>> {

    /**
     * The scope argument is not read.
     */
    override suspend fun invoke(scope: CoroutineScope): CommonResponse<List<HeroInfo>> {
        val heroRepository = heroViewModel.mContext<HeroRepository>()
        return heroRepository.heroApi.getHeroListJson()
    }

}
