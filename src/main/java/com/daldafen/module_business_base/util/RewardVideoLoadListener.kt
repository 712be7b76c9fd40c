/*
 * Receives the outcome of a reward video request and shows the ad as soon as it loads. On success
 * it stores the ad in `adRef`, attaches a `RewardVideoInteractionListener` that shares
 * `rewardFlag` and `onRewardResult`, and then shows the ad on the activity. On failure it runs
 * both error callbacks and logs the code and message. Cache events only log.
 */
package com.daldafen.module_business_base.util

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlin.jvm.internal.Ref

/**
 * 激励视频广告加载监听器
 */
internal class RewardVideoLoadListener(
    private val onLoadError: () -> Unit,
    private val onLoadErrorFallback: () -> Unit,
    private val adRef: Ref.ObjectRef<TTRewardVideoAd?>,
    private val activity: Activity,
    private val onRewardResult: (Boolean?) -> Unit,
    private val rewardFlag: Ref.ObjectRef<Boolean?>,
) : TTAdNative.RewardVideoAdListener {
    /**
     * 广告加载失败时的回调
     *
     * @param p0 广告加载失败的错误码
     * @param p1 广告加载失败的错误信息
     */
    override fun onError(
        p0: Int,
        p1: String?,
    ) {
        // `onLoadError` runs before `onLoadErrorFallback`, and both run on every failure;
        // `onRewardResult` is not called on this path.
        onLoadError()
        onLoadErrorFallback()
        Log.e(
            "RewardTAG",
            "p0=$p0 p1=$p1",
        )
    }

    /**
     * 加载激励视频广告成功的回调
     *
     * @param ad 加载成功的广告资源
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        adRef.element = ad

        // The listener must be attached before the show call below, or close and reward events
        // would have nothing to report to.
        ad?.setRewardAdInteractionListener(
            RewardVideoInteractionListener(onRewardResult, rewardFlag),
        )
        // The ad is read back through `adRef`, so a null ad stores null and nothing is shown or
        // reported.
        adRef.element?.showRewardVideoAd(
            activity,
            TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
            "scenes_test",
        )
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        Log.e(
            "RewardTAG",
            "onRewardVideoCached ad = ${ad?.rewardVideoAdType}",
        )
    }

    override fun onRewardVideoCached() {
        Log.e(
            "RewardTAG",
            "onRewardVideoCached",
        )
    }
}
