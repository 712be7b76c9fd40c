/*
 * Reports, once per shown reward video, whether it earned a reward. `onRewardArrived` writes the
 * validity into the shared `rewardedFlag`. The first close or skip reads that flag and passes it
 * to `onResult`. The flag is created without a value in `loadRewardVideo`, so a video closed
 * before any reward arrives reports null rather than false. All other events only log.
 */
package com.daldafen.module_business_base.util

import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlin.jvm.internal.Ref

/**
 * 激励视频实际展示效果交互监听器
 */
internal class RewardVideoInteractionListener(
    private val onResult: (Boolean?) -> Unit,
    private val rewardedFlag: Ref.ObjectRef<Boolean?>,
) : TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Set by the first close or skip so that `onResult` runs at most once. For example, a skip
     * followed by a close delivers one result, taken at the skip.
     */
    private var resultDelivered = false

    /**
     * 广告展示
     */
    override fun onAdShow() {
        Log.e(
            "RewardTAG",
            "onAdShow",
        )
    }

    /**
     * 广告触发视频区域点击
     */
    override fun onAdVideoBarClick() {
        Log.e(
            "RewardTAG",
            "onAdVideoBarClick",
        )
    }

    /**
     * 广告关闭
     */
    override fun onAdClose() {
        // 关闭时回传是否已发放奖励
        val awardBoolean = rewardedFlag.element
        if (!resultDelivered) onResult(awardBoolean)
        resultDelivered = true
        Log.e(
            "RewardTAG",
            "onAdClose",
        )
    }

    /**
     * 视频播放完成回调
     */
    override fun onVideoComplete() {
        Log.e(
            "RewardTAG",
            "onVideoComplete",
        )
    }

    override fun onVideoError() {
        Log.e(
            "RewardTAG",
            "onVideoError",
        )
    }

    /**
     * 广告跳过
     */
    override fun onSkippedVideo() {
        // 跳过时回传是否已发放奖励
        val awardBoolean = rewardedFlag.element
        // A skip after a reward has arrived reports true; a skip before any reward reports null.
        if (!resultDelivered) onResult(awardBoolean)
        resultDelivered = true
        Log.e(
            "RewardTAG",
            "onSkippedVideo   ",
        )
    }

    /**
     * 广告奖励证实
     */
    override fun onRewardArrived(
        isRewardValid: Boolean,
        rewardType: Int,
        extraInfo: Bundle?,
    ) {
        // This overwrites the shared flag, so the result delivered at close or skip is the most
        // recent validity written here.
        rewardedFlag.element = isRewardValid
        Log.e(
            "RewardTAG",
            "onRewardArrived  $isRewardValid  $rewardType  $extraInfo  ",
        )
    }

    /**
     * 广告奖励校验中
     */
    override fun onRewardVerify(
        isRewardValid: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?,
    ) {
        Log.e(
            "RewardTAG",
            "onRewardVerify  $isRewardValid  $rewardAmount  $rewardName  $errorCode",
        )
    }
}
