/*
 * Shows a toast asking for ad support, then has TtAdSdkManager load an ad wired to this activity's
 * frame show and hide handlers.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_base.util.TtAdSdkManager
import toast.ToastUtils

internal fun adPromptCoroutine(activity: RealProfessionAvatarActivity) {
    ToastUtils.show("开发不易~看个广告支持下吧😘")
    TtAdSdkManager.loadNativeOrFullScreenAd(
        NoOpUnitAction, activity, false,
        AdContainerShowHandler(activity), AdContainerHideAction(activity), true
    )
}
