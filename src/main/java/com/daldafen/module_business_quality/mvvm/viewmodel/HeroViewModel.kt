/*
 * View model for hero data. It exposes lazily created LiveData holders and lists, and it uses a
 * HeroRepository as its repository. It starts the hero combat-info request through launchRequest.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import app.api.HeroType
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.HeroRepository

class HeroViewModel(application: Application) : BaseViewModel(application) {
    val heroLiveData by lazy(BannerLiveDataFactory)
    val heroTypes by lazy(HeroTypeListFactory)
    val heroSelection by lazy(HeroSelectionFactory)
    val heroFilterLiveData by lazy(HeroLiveDataFactory)
    val heroErrorLiveData by lazy(SelectionLiveDataFactory)

    override fun createState(): BaseRepository {
        return HeroRepository()
    }

    fun loadHeroes(channel: String?, heroType: HeroType) {
        // A null channel returns before any request, so no LiveData changes.
        if (channel == null) {
            return
        }
        // The query and the callback both get this view model and the same heroType. No error
        // callback is passed.
        launchRequest(HeroCombatInfoQuery(this, channel, heroType), HeroCombatInfoCallback(heroType, this), true, true)
    }
}
