package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import api.HeroType
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.HeroRepository

class HeroViewModel(application: Application) : BaseViewModel(application) {
    /**
     * All five properties are created lazily on first read; heroLiveData comes from
     * BannerLiveDataFactory.
     */
    val heroLiveData by lazy(BannerLiveDataFactory)
    val heroTypes by lazy(HeroTypeListFactory)
    val heroSelection by lazy(HeroSelectionFactory)
    val heroFilterLiveData by lazy(HeroLiveDataFactory)
    val heroErrorLiveData by lazy(SelectionLiveDataFactory)

    override fun createState(): BaseRepository {
        return HeroRepository()
    }

    /**
     * A null channel returns without any request, so heroLiveData keeps its last value.
     */
    fun loadHeroes(channel: String?, heroType: HeroType) {
        if (channel == null) {
            return
        }
        launchRequest(LoadHeroesCoroutine(this, channel, heroType), GuardedClickListener(heroType, this), true, true)
    }
}
