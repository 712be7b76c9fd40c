/*
 * Picks one of two screens based on the config holder's oppoCardLinkUrl(). An empty or missing
 * value opens the quality-task screen, and a non-empty one opens the quality-card screen. Each
 * path builds its intent from the DefaultRouteIntentA initializer, sets one string as both action
 * and category, and starts it from AppInfo's context.
 */
package com.daldafen.module_business_base.activity

import android.content.Intent
import android.text.TextUtils
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import com.daldafen.module_business_base.util.AppConfigHolder
import app.device.AppInfo
import toast.ToastUtils

object QualityEntryLauncher: () -> Unit {
    override fun invoke() {

        val oppoCardLinkUrl = AppConfigHolder.redPackageInfo?.oppoCardLinkUrl()

        // A null redPackageInfo makes the value null, which counts as empty and leads to the task
        // screen.
        if (TextUtils.isEmpty(oppoCardLinkUrl)) {
            try {
                val intent by lazy(DefaultRouteIntentA)
                AppInfo.getContext().startActivity((intent as Intent).apply {
                    action = "com.daldafen.module_business_quality_task_v2_v2"
                    addCategory("com.daldafen.module_business_quality_task_v2_v2")
                })
            } catch (e: Exception) {
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        } else {
            try {
                // The intent is created lazily on its first read inside the cast and is used only
                // once.
                val intent by lazy(DefaultRouteIntentA)
                AppInfo.getContext().startActivity((intent as Intent).apply {
                    action = "com.daldafen.module_business_quality_card_v2"
                    addCategory("com.daldafen.module_business_quality_card_v2")
                })
            } catch (e: Exception) {
                // A failed launch shows the same upgrade toast as the other branch.
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        }

    }
}
