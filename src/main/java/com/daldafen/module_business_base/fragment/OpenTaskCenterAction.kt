/*
 * Opens the task center only when the Oppo card link is non-empty; with an empty link the click
 * does nothing. The intent comes fresh from DefaultRouteIntentA on each call and is started from
 * the application context.
 */
package com.daldafen.module_business_base.fragment

import android.text.TextUtils
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import com.daldafen.module_business_base.util.AppConfigHolder
import app.device.AppInfo
import toast.ToastUtils

object OpenTaskCenterAction : () -> Unit {
    override fun invoke() {
        if (!TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.oppoCardLinkUrl())) {
            // Any exception, such as no activity answering this action, shows an upgrade toast
            // instead of crashing.
            try {
                lazy(DefaultRouteIntentA).value.apply {
                    action = "com.daldafen.module_business_quality_task_v2_v2"
                    addCategory("com.daldafen.module_business_quality_task_v2_v2")
                }.also {
                    AppInfo.getContext().startActivity(it)
                }
            } catch (e: Exception) {
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        }
    }
}
