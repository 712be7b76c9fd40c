/*
 * Logs each full-screen video interaction event at error level under the tag "AAAA" and does
 * nothing else, so close, skip or completion trigger no app behavior here.
 */
package com.daldafen.module_business_base.util;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenAdLogger implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    @Override
    public final void onAdClose() {
        Log.e("AAAA", "onAdClose: ");
    }

    @Override
    public final void onAdShow() {
        Log.e("AAAA", "onAdShow: ");
    }

    @Override
    public final void onAdVideoBarClick() {
        Log.e("AAAA", "onAdVideoBarClick: ");
    }

    @Override
    public final void onSkippedVideo() {
        Log.e("AAAA", "onSkippedVideo: ");
    }

    @Override
    public final void onVideoComplete() {
        Log.e("AAAA", "onVideoComplete: ");
    }
}
