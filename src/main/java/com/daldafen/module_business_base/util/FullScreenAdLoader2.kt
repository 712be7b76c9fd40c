/*
 * Wraps a full-screen video ad request as a `() -> Unit` so it can be started later, for example
 * as the fallback when an express ad cannot be loaded. Invoking it builds a preloading slot for
 * the activity and hands the result to `FullScreenAdLoader`, which receives the same
 * `ttAdSdkError`. Any exception thrown while doing so is reported through `ttAdSdkError`.
 */
package com.daldafen.module_business_base.util

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 加载全屏视频广告
 */
internal class FullScreenAdLoader2(
    private val ttAdSdkError: () -> Unit,
    private val adActivity: Activity,
) : () -> Unit {
    override fun invoke() {
        try {
            val ttAdNative = TTAdSdk.getAdManager().createAdNative(adActivity)
            val adSlot =
                AdSlot
                    .Builder()
                    .setCodeId(
                        "YOUR_FULL_SCREEN_CODE_ID",
                    ).setAdLoadType(TTAdLoadType.PRELOAD)
                    .build()
            // A null native loader makes the call a silent no-op: nothing is requested and
            // `ttAdSdkError` does not run.
            ttAdNative?.loadFullScreenVideoAd(
                adSlot,
                FullScreenAdLoader(ttAdSdkError, adActivity),
            )
        } catch (e: Exception) {
            // Exceptions are printed and reported through ttAdSdkError, which is also passed on
            // to FullScreenAdLoader.
            e.printStackTrace()
            ttAdSdkError()
        }
    }
}
