/*
 * Bridges splash ad load and render results to a view callback. The callback receives the rendered
 * splash view on success, and null on load failure, render failure or a null ad. Load success
 * alone does nothing; the view arrives only after rendering.
 */
package com.daldafen.module_business_base.util;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.quatevel.monster.activity.splash.ReplaceSplashViewCallback;
import com.quatevel.monster.activity.splash.SplashAdShowListener;

import kotlin.jvm.functions.Function1;

public final class SplashAdCallback implements TTAdNative.CSJSplashAdListener {
    public final Function1 onViewReady;
    /**
     * Optional; it is attached to the ad only when non-null.
     */
    public final CSJSplashAd.SplashAdListener splashListener;

    public SplashAdCallback(ReplaceSplashViewCallback replaceSplashViewCallback, SplashAdShowListener splashAdShowListener) {
        this.onViewReady = replaceSplashViewCallback;
        this.splashListener = splashAdShowListener;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        this.onViewReady.invoke(null);
    }

    @Override
    public final void onSplashLoadSuccess() {
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        this.onViewReady.invoke(null);
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        if (ad == null) {
            this.onViewReady.invoke(null);
            return;
        }
        View splashView = ad.getSplashView();
        this.onViewReady.invoke(splashView);
        // The show listener is set after the view has been handed to onViewReady.
        CSJSplashAd.SplashAdListener splashAdListener = this.splashListener;
        if (splashAdListener != null) {
            ad.setSplashAdListener(splashAdListener);
        }
    }
}
