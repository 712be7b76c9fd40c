/*
 * Holds the coin-center screen's two LiveData streams, each built on first access by its factory
 * object, and supplies a CoinRepository as its BaseRepository.
 */
package com.daldafen.module_business_quality.coin_center.mvvm.viewmodel

import android.app.Application
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.CoinRepository

class CoinCenterViewModel(application: Application) : BaseViewModel(application) {
    val coinStatusData by lazy(CoinStatusLiveDataFactory)
    val mushroomDetailData by lazy(CoinLiveDataFactory)
    override fun createState(): BaseRepository = CoinRepository()
}
