/*
 * Opens the quality-task screen through an intent, but only when the config holder's
 * oppoCardLinkUrl() returns a non-empty value; otherwise invoking it does nothing.
 */
package com.daldafen.module_business_base.activity

import android.content.Intent
import android.text.TextUtils
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import com.daldafen.module_business_base.util.AppConfigHolder
import app.device.AppInfo
import toast.ToastUtils

object OppoQualityTaskLauncher: () -> Unit {
    override fun invoke() {

        // A null redPackageInfo yields null here, and TextUtils.isEmpty treats null as empty, so
        // the launch is skipped.
        val oppoCardLinkUrl = AppConfigHolder.redPackageInfo?.oppoCardLinkUrl()

        if (!TextUtils.isEmpty(oppoCardLinkUrl)) {
            try {
                val intent by lazy(DefaultRouteIntentA)
                AppInfo.getContext().startActivity((intent as Intent).apply {
                    action = "com.daldafen.module_business_quality_task_v2_v2"
                    addCategory("com.daldafen.module_business_quality_task_v2_v2")
                })
            } catch (e: Exception) {
                // Any exception while building or starting the intent is caught here and shown as
                // a toast asking the user to upgrade. This covers a failed cast and a missing
                // matching activity, so the caller never sees the error.
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        }

    }
}
