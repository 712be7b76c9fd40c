/*
 * Loads a full-screen video ad and shows it as soon as the SDK reports it cached. A load error is
 * logged and the failure action runs. On caching, the ad is stored in
 * TtAdSdkManager.fullScreenVideoAd, shown on the given activity and given a FullScreenAdLogger.
 */
package com.daldafen.module_business_base.util;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import kotlin.jvm.functions.Function0;

public final class FullScreenAdLoader implements TTAdNative.FullScreenVideoAdListener {
    public final Function0 onFailure;
    public final Activity activity;

    public FullScreenAdLoader(Function0 zeroArgFunction, Activity activity) {
        this.onFailure = zeroArgFunction;
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        Log.e("TAG", "code = " + code + " onError: " + message);
        this.onFailure.invoke();
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
    }

    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // This runs before the null check, so a null ad also clears the shared field.
        TtAdSdkManager.fullScreenVideoAd = ad;

        if (ad != null) {
            TTAdConstant.RitScenes scene = TTAdConstant.RitScenes.GAME_GIFT_BONUS;
            ad.showFullScreenVideoAd(this.activity, scene, null);
        }

        if (ad != null) {
            ad.setFullScreenVideoAdInteractionListener(new FullScreenAdLogger());
        }
    }

}
