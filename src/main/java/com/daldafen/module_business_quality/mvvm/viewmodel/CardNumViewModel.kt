package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.repository.CardNumRepository
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel

/**
 * The repository comes from createState, and both LiveData fields are created lazily on first
 * access.
 */
class CardNumViewModel(application: Application) : BaseViewModel(application) {
    val cardNumLiveData by lazy { MutableLiveData<Any>() }
    private val stateLiveData by lazy { MutableLiveData<Any>() }

    /**
     * A new CardNumRepository is built on each call and is not cached here.
     */
    override fun createState(): BaseRepository? = CardNumRepository()
}
