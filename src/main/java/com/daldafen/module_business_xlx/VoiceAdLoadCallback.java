package com.daldafen.module_business_xlx;

import com.meltara.speech.voicereadsdk.entrance.VoiceAdLoadListener;

import function.OneArgFunction;

/**
 * Passes load results on to optional callbacks. A null callback drops that event.
 */
public final class VoiceAdLoadCallback implements VoiceAdLoadListener {
    public final OneArgFunction successCallback;
    public final OneArgFunction errorCallback;

    public VoiceAdLoadCallback(AdLoadSuccessHandler successHandler, AdLoadErrorHandler errorHandler) {
        this.successCallback = successHandler;
        this.errorCallback = errorHandler;
    }

    @Override
    public final void onAdLoadError(int code, final String str) {
        OneArgFunction function = errorCallback;
        if (function != null) {
            function.invoke(str);
        }
    }

    @Override
    public final void onAdLoadSuccess(final String str) {
        OneArgFunction function = successCallback;
        if (function != null) {
            function.invoke(str);
        }
    }
}
