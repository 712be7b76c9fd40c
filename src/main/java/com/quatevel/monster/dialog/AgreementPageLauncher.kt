/*
 * Opens the user agreement page through an implicit intent whose action and category are the same
 * string; any failure shows an upgrade toast instead.
 */
package com.quatevel.monster.dialog

import android.content.Intent
import app.device.AppInfo
import com.daldafen.module_business_base.router.DefaultRouteIntentB
import toast.ToastUtils

/**
 * 用户协议页面启动器
 */
object AgreementPageLauncher : () -> Unit {
    override fun invoke() {        try {
            // A new Lazy is created and read at once, so DefaultRouteIntentB runs on every invoke.
            val intent = lazy(DefaultRouteIntentB).value as Intent
            intent.action = ("com.daldafen.module_business_login_agreement_v2")
            intent.addCategory("com.daldafen.module_business_login_agreement_v2")
            AppInfo.context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("当前版本不支持，请升级到最新版")
        }

    }
}
