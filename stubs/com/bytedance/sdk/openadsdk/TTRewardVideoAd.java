/*
 * Stand-in for the Pangle ad SDK's rewarded video ad (outside code that no registry serves).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public interface TTRewardVideoAd {

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    /**
     * Only this overload is declared; the SDK also has showRewardVideoAd(Activity).
     */
    void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName);

    int getRewardVideoAdType();
}
