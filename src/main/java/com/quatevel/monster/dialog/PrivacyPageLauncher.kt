/*
 * Opens the privacy page through an implicit intent from DefaultRouteIntentT; any exception, such
 * as no matching activity, shows an upgrade toast instead.
 */
package com.quatevel.monster.dialog

import android.content.Intent
import app.device.AppInfo
import com.daldafen.module_business_base.router.DefaultRouteIntentT
import toast.ToastUtils

/**
 * 隐私政策页面启动器
 */
object PrivacyPageLauncher : () -> Unit {
    override fun invoke() {        try {
            // The Lazy is created and read immediately, so DefaultRouteIntentT runs on each
            // invoke.
            val intent = lazy(DefaultRouteIntentT).value as Intent
            intent.action = "com.daldafen.module_business_login_privacy_v2"
            intent.addCategory("com.daldafen.module_business_login_privacy_v2")
            AppInfo.context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("当前版本不支持，请升级到最新版")
        }

    }
}
