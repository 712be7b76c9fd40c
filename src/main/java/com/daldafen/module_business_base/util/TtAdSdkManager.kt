/*
 * Entry point for the TTAdSdk ad SDK. It initializes the SDK unless the app channel is filtered,
 * and requests reward, native express, full-screen and splash ads. Each load method first checks
 * `sdkUnavailable` and reports through `ttAdSdkError`. The reward and native/full-screen loaders
 * then call `initSdk` while `sdkInitializing` is false, build an `AdSlot` and hand the result to a
 * listener class that shows the ad and calls back. Exceptions thrown while building or requesting
 * are caught and routed to the caller's error or continue callback.
 */
package com.daldafen.module_business_base.util

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.daldafen.module_business_base.activity.BaseActivity
import app.device.AppInfo
import com.quatevel.monster.activity.splash.HomeTabHost
import com.quatevel.monster.activity.splash.ReplaceSplashViewCallback
import com.quatevel.monster.activity.splash.SplashAdShowListener
import com.quatevel.monster.activity.splash.SplashViewCallback
import kotlin.jvm.internal.Ref

/**
 * 穿山甲激励视频工具类
 */
internal object TtAdSdkManager {
    /**
     * While true, `initSdk` returns without calling `TTAdSdk.init`, and the load methods skip
     * their `initSdk` call.
     */
    @JvmField var sdkInitializing = false
    /**
     * Once true, `initSdk` does nothing, and every load method reports `ttAdSdkError` at once
     * instead of requesting an ad.
     */
    @JvmField var sdkUnavailable = false

    @JvmField var fullScreenVideoAd: TTFullScreenVideoAd? = null

    /**
     * Starts SDK initialization with a fixed config and reports the outcome through
     * `SdkInitCallback` built with `ttAdSdkError`. It returns early when the channel is filtered
     * or either flag blocks it. An exception is printed and clears `sdkInitializing`, so the next
     * load call tries init again. `ttAdSdkError` is not called on that path.
     */
    fun initSdk(ttAdSdkError: () -> Unit) {
        try {
            // A channel listed in defaultNames disables ads for good. This check runs before both
            // flags, so it always wins.
            if (AppInfo.defaultNames.contains(AppInfo.getAppChannel())) {
                // 如果被过滤了，就当永远没有广告加载了处理
                // 判断某个渠道是否需要加载广告
                sdkUnavailable = true

                return
            }

            if (sdkUnavailable) {
                return
            }
            if (sdkInitializing) {
                return
            }

            // 初始化穿山甲运营sdk
            TTAdSdk.init(
                AppInfo.getContext(),
                TTAdConfig
                    .Builder()
                    .appId("YOUR_PANGLE_APP_ID")
                    .useTextureView(true)
                    .appName(AppInfo.getPersonalAppName())
                    .titleBarTheme(1)
                    .debug(false)
                    .directDownloadNetworkType(4)
                    .supportMultiProcess(false)
                    .build(),
                SdkInitCallback(ttAdSdkError),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            sdkInitializing = false
        }
    }

    /**
     * ttAdRewardsResult 是否需要给予奖励
     */
    fun loadRewardVideo(
        ttAdSdkError: () -> Unit,
        adActivity: Activity,
        ttAdSdkErrorWithXlx: () -> Unit,
        ttAdRewardsResult: (Boolean?) -> Unit,
    ) {
        // Nothing is requested here, and `ttAdRewardsResult` is not called.
        if (sdkUnavailable) {
            ttAdSdkError()

            return
        }

        // The callback is a no-op, so an init failure is not reported to this caller. The request
        // below is made right after `initSdk` returns, not from its callback.
        if (!sdkInitializing) {
            initSdk(SdkInitNoOpCallback)
        }

        // 本次广告是否需要激励发奖品-
        val rewardFlag = Ref.ObjectRef<Boolean?>()
        // Each call gets its own `rewardFlag` and `adRef`, so two requests do not share reward
        // state.
        try {
            // TTAdSdk.getAdManager()获取系统广告管理器实例
            val ttAdNative = TTAdSdk.getAdManager().createAdNative(adActivity)
            // 创建激励视频广告请求参数AdSlot
            val
            adSlot =
                AdSlot
                    .Builder()
                    .setCodeId(
                        "YOUR_REWARD_VIDEO_CODE_ID",
                    ).setAdLoadType(TTAdLoadType.LOAD)
                    .build()

            // 广告对象
            val adRef = Ref.ObjectRef<TTRewardVideoAd?>()

            // 加载广告回调
            ttAdNative?.loadRewardVideoAd(
                adSlot,
                RewardVideoLoadListener(
                    ttAdSdkError,
                    ttAdSdkErrorWithXlx,
                    adRef,
                    adActivity,
                    ttAdRewardsResult,
                    rewardFlag,
                ),
            )
        } catch (e: Exception) {
            // Only `ttAdSdkError` runs here: the exception is not printed, and `ttAdRewardsResult`
            // is not called.
            ttAdSdkError()
        }
    }

    /**
     * Plays a reward video on activity that credits nothing; onEnd runs once it is over, whether
     * watched, skipped or failed. A null activity plays nothing.
     */
    fun showRewardVideo3(activity: Activity?, onEnd: () -> Unit) {
        activity ?: return
        // The result lambda drops the `Boolean?`, so a rewarded and an unrewarded video end alike.
        loadRewardVideo(onEnd, activity, onEnd) { onEnd() }
    }

    // 加载原生模板广告或全屏视频广告
    fun loadNativeOrFullScreenAd(
        ttAdSdkError: () -> Unit,
        adActivity: BaseActivity,
        useNativeExpress: Boolean?,
        bannerContainerCallback: (View?) -> Unit,
        clickCallback: (() -> Unit)?,
        XLX: Boolean?,
    ) {
        // A filtered channel can pass this check on the first call, because only the `initSdk`
        // call below sets the flag.
        if (sdkUnavailable) {
            ttAdSdkError()
            return
        }
        if (!sdkInitializing) {
            initSdk(SdkInitFallbackCallback)
        }

        // Only an explicit true selects the express ad; null and false both take the full-screen
        // branch.
        if (useNativeExpress == true) {
            // 加载全屏视频广告的备用回调
            val fullScreenFallback =
                FullScreenAdLoader2(
                    ttAdSdkError,
                    adActivity,
                )

            // 加载原生模板广告
            if (sdkUnavailable) {
                // This can run on the first call: `initSdk` above sets `sdkUnavailable` for a
                // filtered channel, and this branch then still attempts a full-screen request.
                fullScreenFallback()
                return
            }
            if (!sdkInitializing) {
                initSdk(ExpressAdNoOpCallback)
            }
            try {
                var width = AppInfo.getScreenWidth().toFloat()
                // A width of zero or less is replaced with 400, so the slot never asks for a
                // 0-wide ad. The check reads `getScreenWidth` again rather than `width`.
                if (AppInfo.getScreenWidth() <= 0F) {
                    width = 400.0f
                }
                val ttAdNative = TTAdSdk.getAdManager().createAdNative(adActivity)
                val
                adSlot =
                    AdSlot
                        .Builder()
                        .setCodeId(
                            "YOUR_NATIVE_EXPRESS_CODE_ID",
                        ).setSupportDeepLink(true)
                        .setAdCount(1) // 请求广告数量
                        // dp宽度
                        .setExpressViewAcceptedSize(width, 0F)
                        .setAdLoadType(
                            TTAdLoadType.PRELOAD,
                        ).build()

                // `NativeExpressAdLoader` gets the full-screen loader as its fallback, along with
                // the click and render callbacks. A null native loader skips the request, and no
                // callback runs.
                ttAdNative?.loadNativeExpressAd(
                    adSlot,
                    NativeExpressAdLoader(
                        fullScreenFallback,
                        adActivity,
                        XLX,
                        clickCallback,
                        bannerContainerCallback,
                    ),
                )
            } catch (e: Exception) {
                // Exceptions are printed and a full-screen ad is tried instead.
                e.printStackTrace()
                fullScreenFallback()
            }
        } else {
            // 加载全屏视频广告
            try {
                // TTAdSdk.getAdManager()获取系统广告管理器实例
                val ttAdNative = TTAdSdk.getAdManager().createAdNative(adActivity)
                // 创建全屏视频广告请求参数AdSlot
                val
                // This branch builds the same slot as `FullScreenAdLoader2` but runs inline; it
                // does not re-check `sdkUnavailable` after `initSdk`.
                adSlot =
                    AdSlot
                        .Builder()

                        // 全屏幕广告id.
                        .setCodeId(
                            "YOUR_FULL_SCREEN_CODE_ID",
                        ).setAdLoadType(TTAdLoadType.PRELOAD)
                        .build()

                // 加载广告回调
                ttAdNative?.loadFullScreenVideoAd(
                    adSlot,
                    FullScreenAdLoader(ttAdSdkError, adActivity),
                )
            } catch (e: Exception) {
                // Exceptions are printed and reported through ttAdSdkError.
                e.printStackTrace()
                ttAdSdkError()
            }
        }
    }

    /**
     * 加载开屏广告: the rendered ad view goes to replaceSplashView, its show to splashViewCallback
     * and its close to launchHome; an unavailable SDK or a failed request goes on without the ad.
     */
    fun loadSplashAd(
        ttAdSdkError: () -> Unit,
        replaceSplashView: ReplaceSplashViewCallback,
        launchHome: HomeTabHost,
        splashViewCallback: SplashViewCallback,
        launchDelayed: () -> Unit,
    ) {
        // `initSdk` is not called by this method, so the request goes straight to `createAdNative`
        // whatever the init state.
        if (sdkUnavailable) {
            ttAdSdkError()
            return
        }
        try {
            // The ad is created from the `AppInfo` context rather than an Activity.
            val ttAdNative = TTAdSdk.getAdManager().createAdNative(AppInfo.getContext())
            val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .build()
            // 3500 is the load timeout handed to the SDK, in milliseconds.
            ttAdNative?.loadSplashAd(
                adSlot,
                SplashAdCallback(replaceSplashView, SplashAdShowListener(splashViewCallback, launchHome)),
                3500,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception continues through `launchDelayed`, not `ttAdSdkError`;
            // `ttAdSdkError` is used here only when the SDK is unavailable.
            launchDelayed()
        }
    }
}
