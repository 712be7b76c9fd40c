package com.daldafen.module_business_xlx;

import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;

import function.OneArgFunction;
import function.ZeroArgFunction;

/**
 * Constructor argument order is error, reward, show, close, which differs from the field order.
 * Callers must match it.
 */
public final class VoiceAdCallback implements VoiceAdListener {
    public final ZeroArgFunction showCallback;
    public final OneArgFunction errorCallback;
    public final ZeroArgFunction closeCallback;
    public final OneArgFunction rewardCallback;

    public VoiceAdCallback(OneArgFunction errorFunction, OneArgFunction rewardFunction, ZeroArgFunction showFunction, ZeroArgFunction closeFunction) {
        this.showCallback = showFunction;
        this.errorCallback = errorFunction;
        this.closeCallback = closeFunction;
        this.rewardCallback = rewardFunction;
    }

    @Override
    public final void onAdClose() {
        ZeroArgFunction function = closeCallback;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public final void onAdError(int errorCode) {
        OneArgFunction function = errorCallback;
        if (function != null) {
            function.invoke(errorCode);
        }
    }

    @Override
    public final void onAdShow() {
        ZeroArgFunction function = showCallback;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public final void onRewardVerify(final String str, final String str2, final String str3) {
        OneArgFunction function = rewardCallback;
        if (function != null) {
            function.invoke(str3);
        }
    }
}
