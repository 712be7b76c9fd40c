/*
 * Opens the quality-task screen only when the config holder has a non-empty cardPurchaseLink. With
 * no config or an empty link, invoking it does nothing.
 */
package com.daldafen.module_business_base.activity

import android.content.Intent
import android.text.TextUtils
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import com.daldafen.module_business_base.util.AppConfigHolder
import app.device.AppInfo
import toast.ToastUtils

object PurchaseTaskLauncher : () -> Unit {
    override fun invoke() {

        val cardPurchaseLink = AppConfigHolder.redPackageInfo?.cardPurchaseLink

        if (!TextUtils.isEmpty(cardPurchaseLink)) {
            try {
                // The intent comes from the DefaultRouteIntentA initializer and is cast to Intent.
                // A failed cast or no activity matching the action throws, and the catch below
                // handles it.
                val intent by lazy(DefaultRouteIntentA)
                AppInfo.getContext().startActivity((intent as Intent).apply {
                    action = "com.daldafen.module_business_quality_task_v2_v2"
                    addCategory("com.daldafen.module_business_quality_task_v2_v2")
                })
            } catch (e: Exception) {
                // The failure becomes an upgrade-prompt toast, so the caller never sees the
                // exception.
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        }

    }
}
