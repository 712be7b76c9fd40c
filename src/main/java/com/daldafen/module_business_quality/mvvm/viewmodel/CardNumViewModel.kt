package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.mvvm.response.TaskOwnerActivation
import repository.CardNumRepository
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel

/**
 * The repository comes from createState, and both LiveData fields are created lazily on first
 * access.
 */
class CardNumViewModel(application: Application) : BaseViewModel(application) {
    val cardNumLiveData by lazy { MutableLiveData<TaskOwnerActivation?>() }
    private val stateLiveData by lazy { MutableLiveData<Any>() }

    /**
     * A new CardNumRepository is built on each call and is not cached here.
     */
    override fun createState(): BaseRepository = CardNumRepository()

    /**
     * Sends the card key to the server; an accepted key is published on cardNumLiveData, a refused
     * one toasts the server's message.
     */
    fun updateCardNum(cardNum: String) {
        launchRequest({ TaskOwnerActivationFetch(cardNum) }, TaskOwnerActivationCallback(this))
    }
}
