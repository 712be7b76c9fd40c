/*
 * View model whose createState hands BaseViewModel a ClipboardRepository; it also holds one lazily
 * made clipboard LiveData.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.clipboard.ClipboardRepository
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel

class ClipboardViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built on first access and then shared by every reader.
     */
    val clipboardLiveData by lazy { MutableLiveData<Any>() }
    override fun createState(): BaseRepository = ClipboardRepository()
}
