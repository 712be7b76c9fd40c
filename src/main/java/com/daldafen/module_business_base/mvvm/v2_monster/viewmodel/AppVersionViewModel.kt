/*
 * Exposes request starters over AppConfigRepository; each hands launchRequest a suspending fetch,
 * a success handler and an error handler. Only loadConfig writes appVersionLiveData, through its
 * two handlers, and null channels become an empty string before the request.
 */
package com.daldafen.module_business_base.mvvm.v2_monster.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppVersionControlInfo
import com.daldafen.quality.modlue_net.mvvm.BaseRepository
import com.daldafen.quality.modlue_net.mvvm.BaseViewModel
import repository.AppConfigRepository

class AppVersionViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Lazy: the MutableLiveData is created on the first read of .value, and observers and both
     * version-control handlers share that one instance.
     */
    val appVersionLiveData = lazy { MutableLiveData<AppVersionControlInfo?>() }

    override fun createState(): BaseRepository =
        AppConfigRepository()

    /**
     * Loads the store flag into AppConfigHolder, then runs block whether or not the request worked.
     */
    fun loadAppConfig(channel: String?, block: () -> Unit) {
        launchRequest({ fetchAppConfig(channel ?: "") }, AppConfigSaveCallback(block), error = ErrorBlockCallback(block))
    }

    fun loadRedPackage(channel: String?, packageName: String) {
        launchRequest({ fetchRedPackage(channel ?: "", packageName) }, RedPackageStoreCallback, error = IgnoreErrorCallback)
    }

    fun loadAppStoreChannelKey(packageName: String) {
        launchRequest({ fetchStoreChannelKey(packageName) }, AppStoreChannelKeyHandler, error = ThrowableLogHandler)
    }

    /**
     * Answers appVersionLiveData with the channel's version limit, or null when the request fails.
     */
    fun loadConfig(channel: String?) {
        // A new FetchVersionControlCoroutine is built on each call, capturing the current channel.
        launchRequest({ FetchVersionControlCoroutine(this@AppVersionViewModel, channel ?: "")() },
            VersionControlResponseHandler(this), error = VersionControlErrorHandler(this))
    }
}
