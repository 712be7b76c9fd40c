/*
 * Opens the cashier screen: the intent from the DefaultRouteIntentQ lazy initializer gets the
 * cashier action and category and is started from AppInfo.context.
 */
package com.quatevel.monster.activity.home

import android.content.Intent
import app.device.AppInfo
import com.daldafen.module_business_base.router.DefaultRouteIntentQ
import event.OpenCashierEvent
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 跳转收银台
 */
val OpenCashierIntentAlt: () -> Unit = {
    try {
        if (false) {
            EventBus.getDefault().post(
                OpenCashierEvent()
            )
        } else {
            val intentLazy = lazy(DefaultRouteIntentQ)
            val context = AppInfo.context
            val intent: Intent = intentLazy.value
            intent.action = "com.daldafen.module_business_payment_cashier_v2"
            intent.addCategory("com.daldafen.module_business_payment_cashier_v2")
            context.startActivity(intent)
        }
    } catch (e: Exception) {
        // Any Exception lands here, for example when no activity matches the intent, and ends with
        // a toast asking the user to upgrade.
        ToastUtils.show("当前版本不支持，请升级到最新版")
    }
}
