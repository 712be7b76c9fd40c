/*
 * View model backed by a ServiceRepository that exposes a lazily created liveData from
 * ServiceLiveDataFactory and has no request methods of its own.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.ServiceRepository

class ServiceViewModel(application: Application) : BaseViewModel(application) {
    override fun createState(): BaseRepository {
        return ServiceRepository()
    }

    /**
     * The LiveData is built only when liveData.value is first read.
     */
    val liveData = lazy(ServiceLiveDataFactory)
}
