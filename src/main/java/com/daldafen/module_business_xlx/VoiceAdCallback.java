/*
 * Adapts the voice ad SDK listener to four optional Kotlin function callbacks. Show and close take
 * no argument, error receives the integer code boxed as Integer, and reward receives only the
 * third string of onRewardVerify. Each callback may be null, in which case its event is ignored.
 */
package com.daldafen.module_business_xlx;

import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoiceAdCallback implements VoiceAdListener {
    public final Function0 showCallback;
    public final Function1 errorCallback;
    public final Function0 closeCallback;
    public final Function1 rewardCallback;

    /**
     * The argument order (error, reward, show, close) differs from the field order, so callers
     * must pass the functions in this order.
     */
    public VoiceAdCallback(Function1 errorFunction, Function1 rewardFunction, Function0 showFunction, Function0 closeFunction) {
        this.showCallback = showFunction;
        this.errorCallback = errorFunction;
        this.closeCallback = closeFunction;
        this.rewardCallback = rewardFunction;
    }

    @Override
    public final void onAdClose() {
        Function0 function = closeCallback;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public final void onAdError(int errorCode) {
        Function1 function = errorCallback;
        if (function != null) {
            function.invoke(errorCode);
        }
    }

    @Override
    public final void onAdShow() {
        Function0 function = showCallback;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public final void onRewardVerify(final String str, final String str2, final String str3) {
        Function1 function = rewardCallback;
        if (function != null) {
            // The first two strings from the SDK are dropped; only str3 reaches the reward
            // callback.
            function.invoke(str3);
        }
    }
}
