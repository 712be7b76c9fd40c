/*
 * Shows a support toast, then asks TtAdSdkManager for an ad for the card-purchase screen. A loaded
 * view goes through CardNumPurchaseContainerUpdater, and an ad click empties and hides the
 * activity's ad container.
 */
package com.daldafen.module_business_quality.activity

import android.view.View
import com.daldafen.module_business_base.util.TtAdSdkManager
import toast.ToastUtils

suspend fun CardNumPurchaseAdPromptSuspend(activity: CardNumPurchaseActivity) {

    ToastUtils.show("开发不易~看个广告支持下吧😘")

    // The error callback does nothing, so a failed load leaves the screen as it is.
    TtAdSdkManager.loadNativeOrFullScreenAd(
        ttAdSdkError = NoOpAction,

        adActivity = activity,
        useNativeExpress = false,
        bannerContainerCallback = CardNumPurchaseContainerUpdater(activity),
        clickCallback = {
            activity.binding.flAdContainer.removeAllViews()
            activity.binding.flAdContainer.visibility = View.GONE
        },
        XLX = true
    )
}
