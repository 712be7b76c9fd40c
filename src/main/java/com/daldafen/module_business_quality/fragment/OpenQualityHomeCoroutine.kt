/*
 * Posts ExitEvent, then starts the quality box home screen with the intent from
 * DefaultRouteIntentK, setting its action and category to the same string.
 */
package com.daldafen.module_business_quality.fragment

import app.device.AppInfo
import org.greenrobot.eventbus.EventBus
import com.daldafen.module_business_base.router.DefaultRouteIntentK
import event.ExitEvent
import toast.ToastUtils

internal fun openQualityHome() {
    EventBus.getDefault().post(ExitEvent())
    // If startActivity throws, for example because no activity matches that action and category,
    // the catch asks the user to upgrade the app.
    try {
        val intent by lazy(DefaultRouteIntentK)
        AppInfo.context.startActivity(intent.apply {
            action="com.daldafen.quality_box_home_activity_v2"
            addCategory("com.daldafen.quality_box_home_activity_v2")
        })
    } catch (e: Exception) {
        ToastUtils.show("当前版本不支持，请升级到最新版")
    }
}
