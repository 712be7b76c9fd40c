/*
 * Runs when version control info arrives and decides whether to call launchInScope directly or to
 * load the splash ad. Configs without hasRealInStore, and channels listed in AppInfo.defaultNames,
 * go straight to launchInScope. Otherwise the ad loads; when sdkUnavailable is set, the ad SDK is
 * first initialised with StartLaunchAction for null versionInfo or RetryLaunchAction otherwise.
 */
package com.quatevel.monster.activity.splash

import app.device.AppInfo
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppVersionControlInfo
import com.daldafen.module_business_base.util.AppConfigHolder
import com.daldafen.module_business_base.util.TtAdSdkManager

class VersionInfoHandler(
    private val activity: SplashActivity
) : (AppVersionControlInfo?) -> Unit {
    override fun invoke(versionInfo: AppVersionControlInfo?) {
        val config = AppConfigHolder.defaultConfig
        // This check comes first, so a config without hasRealInStore skips the channel check and
        // the ad entirely.
        if (!config.hasRealInStore()) {
            SplashActivity.Companion.launchInScope(activity)
            return
        }

        val channels = AppInfo.defaultNames
        val channel = AppInfo.getAppChannel()
        if (channel in channels) {
            SplashActivity.Companion.launchInScope(activity)
            return
        }

        if (versionInfo == null) {
            val channel = AppInfo.getAppChannel()
            if (channel in channels) {
                SplashActivity.Companion.launchInScope(activity)
            } else if (TtAdSdkManager.sdkUnavailable) {
                // The ad load is requested right after initSdk returns; the launch action is only
                // handed to initSdk as its argument.
                TtAdSdkManager.initSdk(StartLaunchAction(activity))
                SplashActivity.Companion.loadSplashAd(activity)
            } else {
                SplashActivity.Companion.loadSplashAd(activity)
            }
        } else if (TtAdSdkManager.sdkUnavailable) {
            TtAdSdkManager.initSdk(RetryLaunchAction(activity))
            SplashActivity.Companion.loadSplashAd(activity)
        } else {
            SplashActivity.Companion.loadSplashAd(activity)
        }
    }
}
