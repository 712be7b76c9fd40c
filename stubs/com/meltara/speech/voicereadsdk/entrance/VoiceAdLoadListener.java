/*
 * Stand-in for the voice-ad SDK's load listener (outside code that no registry serves).
 */
package com.meltara.speech.voicereadsdk.entrance;

public interface VoiceAdLoadListener {
    void onAdLoadSuccess(String adId);

    void onAdLoadError(int code, String message);
}
