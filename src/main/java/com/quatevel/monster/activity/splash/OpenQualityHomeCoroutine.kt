package com.quatevel.monster.activity.splash

import app.device.AppInfo
import com.daldafen.module_business_base.router.DefaultRouteIntentK
import toast.ToastUtils

class OpenQualityHomeCoroutine(
    private val activity: SplashActivity
) {
    /**
     * Opens the quality home screen by its action and category. If starting it throws, the user is
     * asked to upgrade. A splash that is already finishing has opened home (the ad's close and the
     * splash timer both lead here), so home opens once per start.
     */
    operator fun invoke() {
        if (activity.isFinishing) return
        try {
            val routeIntent = lazy(DefaultRouteIntentK)
            val context = AppInfo.getContext()
            val intent = routeIntent.value
            intent.action = "com.daldafen.quality_box_home_activity_v2"
            intent.addCategory("com.daldafen.quality_box_home_activity_v2")
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showToast("当前版本不支持，请升级到最新版")
        }
        // The splash finishes whether or not the start succeeded.
        activity.finish()
    }
}
