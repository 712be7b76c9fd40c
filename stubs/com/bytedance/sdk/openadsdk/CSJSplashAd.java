/*
 * Stand-in for the Pangle ad SDK's splash ad (outside code that no registry serves). closeType in
 * onSplashAdClose is 1 when the user taps 跳过 and 2 when the display time runs out.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);
}
