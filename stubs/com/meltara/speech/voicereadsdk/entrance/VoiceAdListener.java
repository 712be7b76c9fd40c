/*
 * Stand-in for the voice-ad SDK's show listener (outside code that no registry serves).
 * onRewardVerify gets the shown ad's id, its resource id and the reward amount as text, which the
 * app credits.
 */
package com.meltara.speech.voicereadsdk.entrance;

public interface VoiceAdListener {
    void onAdShow();

    void onAdClose();

    void onAdError(int code);

    void onRewardVerify(String adId, String resourceId, String rewardAmount);
}
