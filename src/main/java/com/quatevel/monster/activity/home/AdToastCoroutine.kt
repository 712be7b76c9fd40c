/*
 * Shows a toast, then loads an ad through TtAdSdkManager; ViewAttachCallback and ClearViewAction
 * manage flAdContainer.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_base.util.TtAdSdkManager

fun HomeActivity.adToast() {
    toast.ToastUtils.show("开发不易~看个广告支持下吧😘")
    TtAdSdkManager.loadNativeOrFullScreenAd(
        NoOpAction,
        this,
        false,
        ViewAttachCallback(this),
        ClearViewAction(this),
        true
    )
}
