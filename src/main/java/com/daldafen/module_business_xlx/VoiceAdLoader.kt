/*
 * Loads and then shows a voice ad through the speech SDK's ad manager, turning SDK callbacks into
 * the caller's optional lambdas. loadVoiceAd2 first requests an ad with a slot built from the user
 * id and nickname, passing two local lambdas to VoiceAdLoadCallback: one reports load failure, the
 * other starts display. Display happens only when the manager reports ready, and every failure
 * path reports code 999 to onAdError.
 */
package com.daldafen.module_business_xlx

import android.content.Context
import com.meltara.speech.voicereadsdk.bean.AdSlot
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk

/**
 * @description 语音广告加载工具类
 */
abstract class VoiceAdLoader {

    companion object {
        /**
         * @description 语音广告
         * @param onAdError function    广告加载失败
         * @param onAdShow function     广告开始展示
         * @param onAdClose function    广告关闭
         * @param onRewardVerify function 广告奖励回调, with the reward amount as text
         */
        fun loadVoiceAd2(
            context: Context?,
            userId: String?,
            userNickName: String,
            onAdShow: (() -> Unit)?,
            onAdError: ((code: Int) -> Unit)?,
            onAdClose: (() -> Unit)?,
            onRewardVerify: ((amount: String) -> Unit)?
        ) {
            // 广告加载失败回调
            val onLoadAdError: (msg: String) -> Unit? = {
                onAdError?.invoke(999)
            }
            // 广告展示
            val onVoiceAd: (adItem: String) -> Unit? = {
                if (SpeechVoiceSdk.getAdManger().isReady) {
                    // The caller's four lambdas are handed to VoiceAdCallback for the display
                    // phase.
                    SpeechVoiceSdk.getAdManger().showVoiceAd(
                        context,
                        VoiceAdCallback(onAdError, onRewardVerify, onAdShow, onAdClose)
                    )
                } else {
                    // A load that finishes but leaves the manager not ready gets the same code 999
                    // as a load failure, so callers cannot tell the two apart.
                    onAdError?.invoke(999)
                }
            }
            // 奖励广告
            SpeechVoiceSdk.getAdManger().loadVoiceAd(
                context,
                AdSlot.Builder().setUserId(userId).setNickname(userNickName)
                    .setResourceId("YOUR_RESOURCE_ID").build(),
                VoiceAdLoadCallback(onVoiceAd, onLoadAdError)
            )
        }
    }

}
