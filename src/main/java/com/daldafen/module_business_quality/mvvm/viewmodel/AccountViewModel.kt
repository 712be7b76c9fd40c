/*
 * View model that loads the official accounts for the running app and exposes them as a live map
 * from account type to AccountInfo. fetchList launches AccountListFetchSuspend with the current
 * package name and routes the response to AccountListCallback, which fills liveData.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

import android.app.Application
import app.device.AppInfo
import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_quality.mvvm.response.AccountInfo
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.AccountRepository

class AccountViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Gives this view model an AccountRepository, which matches the repository type that
     * AccountListFetchSuspend requests.
     */
    override fun createState(): BaseRepository {
        return AccountRepository()
    }

    /**
     * Loads this app's official accounts into liveData, keyed by account type; block gets the
     * same map first.
     */
    fun fetchList(block: ((Map<String, AccountInfo>) -> Unit)?) {
        // No failure callback is passed here, so errors are left to whatever launchRequest does by
        // default.
        launchRequest({ AccountListFetchSuspend(AppInfo.getPackageName()) }, AccountListCallback(block, this))
    }

    // 所有账号列表，账号类型-账号信息
    val liveData: Lazy<MutableLiveData<MutableMap<String, AccountInfo>>> = lazy(MutableLiveDataFactoryTwo)
}
