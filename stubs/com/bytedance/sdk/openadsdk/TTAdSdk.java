/*
 * Stand-in for the Pangle ad SDK's entry point (com.bytedance.sdk.openadsdk, outside code that no
 * registry serves). Only the members the app calls. No network: init checks the config and reports
 * to the callback on the main thread; the ads it hands out are local (see LocalAdNative).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private static volatile TTAdConfig config;

    private TTAdSdk() {
    }

    /**
     * Accepts a config with an app id; the result reaches the callback on the main thread, as the
     * SDK's own init does.
     */
    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        if (context == null || adConfig == null || TextUtils.isEmpty(adConfig.appId)) {
            LocalAdNative.post(() -> {
                if (callback != null) {
                    callback.fail(LocalAdNative.ERROR_NOT_INITIALIZED, "context or app id missing");
                }
            });
            return;
        }
        config = adConfig;
        if (adConfig.debug) {
            Log.d("TTAdSdk", "init appId=" + adConfig.appId);
        }
        LocalAdNative.post(() -> {
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    static boolean isInitialized() {
        return config != null;
    }

    static boolean isDebug() {
        TTAdConfig adConfig = config;
        return adConfig != null && adConfig.debug;
    }
}
