/*
 * Wraps one hero's combat-info request as a suspend function value, sending the hero name and the
 * HeroType's getValue result to the hero API through the view model's HeroRepository.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import app.api.HeroType
import repository.HeroRepository
import com.daldafen.module_business_quality.mvvm.response.HeroCombatInfo
import com.daldafen.quality.modlue_net.response.CommonResponse
import kotlinx.coroutines.CoroutineScope

class HeroCombatInfoQuery(
    private val viewModel: HeroViewModel,
    private val heroName: String,
    private val heroType: HeroType
) : suspend (CoroutineScope) -> CommonResponse<HeroCombatInfo> {
    /**
     * The scope is unused; the response is returned as is.
     */
    override suspend fun invoke(scope: CoroutineScope): CommonResponse<HeroCombatInfo> {
        return viewModel.mContext<HeroRepository>().getHeroApi()
            .getCombatInfo(heroName, heroType.getValue())
    }
}
