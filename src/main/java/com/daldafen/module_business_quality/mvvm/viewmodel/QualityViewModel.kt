package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.QualityRepository

class QualityViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first read; it holds the stack of tasks still to show, the first task on top.
     */
    val bannerLiveData by lazy(LiveDataFactory)

    init {
        // The lazy holder is built here but not kept.
        lazy(QualityLiveDataSupplier())
    }

    override fun createState(): BaseRepository {
        return QualityRepository()
    }

    fun fetchBanners(channel: String) {
        launchRequest(TaskOwnerActivationQuery(this, channel), IgnoreTaskOwnerActivationCallback, true, true, IgnoreResponseThrowableCallback)
    }

    /**
     * Unlike fetchBanners, a failure here clears bannerLiveData through BannerErrorClearHandler;
     * flag and onComplete go to TaskListResponseHandler.
     */
    fun fetchBannersWithCallback(text: String, flag: Boolean, onComplete: Function0<Unit>?) {
        launchRequest(FetchTaskCoroutine(this, text), TaskListResponseHandler(flag, onComplete, this), true, true, BannerErrorClearHandler(this))
    }
}
