/*
 * Waits two seconds, then launches a coroutine in the given scope. That coroutine shows a toast
 * and asks TtAdSdkManager to load an ad, passing SightBeadAdReveal and SightBeadAdClear as the
 * show and close callbacks.
 */
package com.daldafen.module_business_quality.activity

import com.daldafen.module_business_base.util.TtAdSdkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastUtils

/** 延迟 2 秒后提示并加载广告 suspend CoroutineScope.()->Unit */
class SightBeadDelayCoroutine(
    private val activity: SightBeadListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        // Launching makes invoke return right after the delay instead of waiting for the ad
        // request.
        scope.launch {
            ToastUtils.show("开发不易~看个广告支持下吧😘")
            TtAdSdkManager.loadNativeOrFullScreenAd(
                {},
                activity,
                false,
                SightBeadAdReveal(activity),
                SightBeadAdClear(activity),
                true
            )
        }
    }
}
