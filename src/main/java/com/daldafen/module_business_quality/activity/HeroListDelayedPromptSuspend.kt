/*
 * Waits two seconds, then launches the hero-list ad prompt in the receiver scope.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_base.util.TtAdSdkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastUtils

suspend fun CoroutineScope.HeroListDelayedPromptSuspend(activity: HeroListActivity) {
    // Cancelling the scope during this delay means the toast and ad request never happen.
    delay(2000)
    launch {
        ToastUtils.show("开发不易~看个广告支持下吧😘")
        // A loaded view goes to HeroListContentUpdater, and clicks go to ClearHeroListAction.
        TtAdSdkManager.loadNativeOrFullScreenAd(
            ttAdSdkError = NoOpAction,
            adActivity = activity,
            useNativeExpress = false,
            bannerContainerCallback = HeroListContentUpdater(activity),
            clickCallback = ClearHeroListAction(activity),
            XLX = true
        )
    }
}
