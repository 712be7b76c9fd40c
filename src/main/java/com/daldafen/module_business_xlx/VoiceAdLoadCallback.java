/*
 * Forwards ad load results to two optional one-argument callbacks. Success gets the SDK's string;
 * error gets only the message string, and the integer code is dropped. A null callback turns its
 * event into a no-op.
 */
package com.daldafen.module_business_xlx;

import com.meltara.speech.voicereadsdk.entrance.VoiceAdLoadListener;

import kotlin.jvm.functions.Function1;

public final class VoiceAdLoadCallback implements VoiceAdLoadListener {
    public final Function1 successCallback;
    public final Function1 errorCallback;

    public VoiceAdLoadCallback(Function1 successHandler, Function1 errorHandler) {
        this.successCallback = successHandler;
        this.errorCallback = errorHandler;
    }

    @Override
    public final void onAdLoadError(int code, final String str) {
        Function1 function = errorCallback;
        if (function != null) {
            function.invoke(str);
        }
    }

    @Override
    public final void onAdLoadSuccess(final String str) {
        Function1 function = successCallback;
        if (function != null) {
            function.invoke(str);
        }
    }
}
