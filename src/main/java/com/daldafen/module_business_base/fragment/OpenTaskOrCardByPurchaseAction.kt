/*
 * Picks the target screen from cardPurchaseLink at click time: an empty link opens the task
 * center, a non-empty one opens the card screen. Both branches build a fresh intent from
 * DefaultRouteIntentA, start it from the application context and show the same toast if starting
 * fails.
 */
package com.daldafen.module_business_base.fragment

import android.text.TextUtils
import com.daldafen.module_business_base.router.DefaultRouteIntentA
import com.daldafen.module_business_base.util.AppConfigHolder
import app.device.AppInfo
import toast.ToastUtils

object OpenTaskOrCardByPurchaseAction : () -> Unit {
    override fun invoke() {
        // Empty link means no card route exists, so this button falls back to the task center,
        // matching the 任务解锁 label set in BaseFragment.
        if (TextUtils.isEmpty(AppConfigHolder.redPackageInfo?.cardPurchaseLink)) {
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
        } else {
            // A link is present, so the card screen is opened, matching the 卡密永久激活 label.
            try {
                lazy(DefaultRouteIntentA).value.apply {
                    action = "com.daldafen.module_business_quality_card_v2"
                    addCategory("com.daldafen.module_business_quality_card_v2")
                }.also {
                    AppInfo.getContext().startActivity(it)
                }
            } catch (e: Exception) {
                ToastUtils.show("当前版本不支持，请升级到最新版")
            }
        }
    }
}
