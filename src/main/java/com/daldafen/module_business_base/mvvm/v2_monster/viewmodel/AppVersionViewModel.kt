package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppVersionControlInfo
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.AppConfigRepository

class AppVersionViewModel(application: Application) : BaseViewModel(application) {

    /**
     * One lazily created LiveData shared by observers and the response and error handlers, which
     * both set its value.
     */
    val appVersionLiveData = lazy { MutableLiveData<AppVersionControlInfo?>() }

    /**
     * A new AppConfigRepository is returned on each call.
     */
    override fun createState(): BaseRepository =
        AppConfigRepository()
}
