/*
 * Stand-in for the voice-ad SDK's entry point and ad manager (outside code that no registry
 * serves; the SDK's own entry points are not in the tree). No network: init needs an app id and
 * secret; a load with a resource id then readies one local ad, and showing it reports show, reward
 * verify (with the amount the slot sets: none) and close, as a fully listened ad would. Callbacks
 * arrive on the main thread, posted after the call.
 */
package com.meltara.speech.voicereadsdk.entrance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;

public final class SpeechVoiceSdk {
    static final int ERROR_NOT_INITIALIZED = -1;
    static final int ERROR_NO_RESOURCE_ID = -2;
    static final int ERROR_NO_AD = -3;

    private static final SpeechVoiceSdk AD_MANAGER = new SpeechVoiceSdk();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private VoiceConfig config;
    private int loadCount;
    private String readyAdId;
    private AdSlot readySlot;

    private SpeechVoiceSdk() {
    }

    public static void init(Context context, VoiceConfig voiceConfig) {
        if (voiceConfig == null || TextUtils.isEmpty(voiceConfig.getAppId()) || TextUtils.isEmpty(voiceConfig.getAppSecret())) {
            Log.w("SpeechVoiceSdk", "init without app id or secret; ads will not load");
            return;
        }
        AD_MANAGER.config = voiceConfig;
    }

    public static SpeechVoiceSdk getAdManger() {
        return AD_MANAGER;
    }

    /** True while a loaded ad waits to be shown. */
    public boolean isReady() {
        return readyAdId != null;
    }

    public void loadVoiceAd(Context context, AdSlot adSlot, VoiceAdLoadListener listener) {
        if (config == null) {
            MAIN.post(() -> listener.onAdLoadError(ERROR_NOT_INITIALIZED, "sdk not initialised"));
            return;
        }
        if (adSlot == null || TextUtils.isEmpty(adSlot.getResourceId())) {
            MAIN.post(() -> listener.onAdLoadError(ERROR_NO_RESOURCE_ID, "resource id missing"));
            return;
        }
        String adId = adSlot.getResourceId() + "-" + (++loadCount);
        readyAdId = adId;
        readySlot = adSlot;
        if (config.isDebug()) {
            Log.d("SpeechVoiceSdk", "loaded " + adId + " for " + adSlot.getNickname());
        }
        MAIN.post(() -> listener.onAdLoadSuccess(adId));
    }

    /** Shows the ready ad once; with none ready it reports an error. */
    public void showVoiceAd(Context context, VoiceAdListener listener) {
        String adId = readyAdId;
        AdSlot adSlot = readySlot;
        readyAdId = null;
        readySlot = null;
        MAIN.post(() -> {
            if (adId == null) {
                listener.onAdError(ERROR_NO_AD);
                return;
            }
            listener.onAdShow();
            // The third argument is the reward amount; the slot sets none, so none ("0") is
            // reported, as the ad SDK's stand-in does for its reward video.
            listener.onRewardVerify(adId, adSlot.getResourceId(), "0");
            listener.onAdClose();
        });
    }
}
