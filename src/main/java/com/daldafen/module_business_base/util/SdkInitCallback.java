/*
 * Records the ad SDK initialization outcome in TtAdSdkManager's static flags.
 */
package com.daldafen.module_business_base.util;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import kotlin.jvm.functions.Function0;

public final class SdkInitCallback implements TTAdSdk.InitCallback {
    public final Function0 onFinished;

    public SdkInitCallback(Function0 zeroArgFunction) {
        this.onFinished = zeroArgFunction;
    }

    @Override
    public final void fail(int code, String message) {
        // Only the failure path runs onFinished, and it does so before the flags mark the SDK as
        // unavailable and not initializing.
        this.onFinished.invoke();

        TtAdSdkManager.sdkUnavailable = true;
        TtAdSdkManager.sdkInitializing = false;
    }

    @Override
    public final void success() {
        // Success sets sdkInitializing to true and runs no callback.
        TtAdSdkManager.sdkInitializing = true;
    }
}
