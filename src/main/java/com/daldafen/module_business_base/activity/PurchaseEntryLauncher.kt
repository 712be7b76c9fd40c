/*
 * Picks one of two screens based on the config holder's cardPurchaseLink. An empty or missing link
 * opens the quality-task screen, and a non-empty one opens the quality-card screen. Both paths get
 * the intent from the DefaultRouteIntentA initializer, use one string as both action and category,
 * and start it from AppInfo's context.
 */
package com.daldafen.module_business_base.activity

import android.content.Intent
import android.text.TextUtils
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import com.daldafen.module_business_base.util.AppConfigHolder
import app.device.AppInfo
import toast.ToastUtils

object PurchaseEntryLauncher: () -> Unit {
    override fun invoke() {

        val cardPurchaseLink = AppConfigHolder.redPackageInfo?.cardPurchaseLink

        // A null redPackageInfo or a null link counts as empty and takes this branch.
        if (TextUtils.isEmpty(cardPurchaseLink)) {
            try {
                // The lazy delegate is read only once, in the cast below, so the intent is created
                // just before it is launched.
                val intent by lazy(DefaultRouteIntentA)
                AppInfo.getContext().startActivity((intent as Intent).apply {
                    action = "com.daldafen.module_business_quality_task_v2_v2"
                    addCategory("com.daldafen.module_business_quality_task_v2_v2")
                })
            } catch (e: Exception) {
                // A failed cast or a missing matching activity ends in the same upgrade toast in
                // both branches.
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        } else {
            try {
                val intent by lazy(DefaultRouteIntentA)
                AppInfo.getContext().startActivity((intent as Intent).apply {
                    // This branch is reached only when a non-empty link exists, and it targets the
                    // card screen instead of the task screen.
                    action = "com.daldafen.module_business_quality_card_v2"
                    addCategory("com.daldafen.module_business_quality_card_v2")
                })
            } catch (e: Exception) {
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        }

    }
}
