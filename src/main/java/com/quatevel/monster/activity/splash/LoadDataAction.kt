/*
 * Callback passed to loadAppConfig; it loads config for the app channel.
 */
package com.quatevel.monster.activity.splash

import app.device.AppInfo

class LoadDataAction(private val activity: SplashActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModelLazy.value.loadConfig(
            AppInfo.getAppChannel())
    }
}
