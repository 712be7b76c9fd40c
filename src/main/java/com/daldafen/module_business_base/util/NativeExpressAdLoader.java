package com.daldafen.module_business_base.util;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.daldafen.module_business_base.activity.BaseActivity;

import java.util.List;

import functions.OneArgFunction;
import functions.ZeroArgFunction;

/**
 * Loads a native express ad, attaches its interaction and dislike callbacks, then renders it.
 */
public final class NativeExpressAdLoader implements TTAdNative.NativeExpressAdListener {

    public final ZeroArgFunction onFailure;
    public final Activity activity;
    public final Boolean closable;
    public final ZeroArgFunction onRendered;
    public final OneArgFunction onRenderedView;

    public NativeExpressAdLoader(ToastClickListener toastClickListener, BaseActivity baseActivity, Boolean closable, ZeroArgFunction zeroArgFunction, OneArgFunction oneArgFunction) {
        // onFailure holds the ToastClickListener, which is invoked when loading fails.
        this.onFailure = toastClickListener;
        this.activity = baseActivity;
        this.closable = closable;
        this.onRendered = zeroArgFunction;
        this.onRenderedView = oneArgFunction;
    }

    @Override
    public final void onError(int code, String message) {
        Log.e("TAG", "onError: " + code + " p1=" + message);
        this.onFailure.invoke();
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        TTNativeExpressAd ad;
        DislikeCallback dislikeCallback;

        // Only the first ad in the list is used.
        if (list != null && (ad = list.get(0)) != null) {
            ad.setExpressInteractionListener(new ExpressAdListener(this.closable, this.onRendered, this.onRenderedView));
        }

        if (list != null && (ad = list.get(0)) != null) {
            // Choosing a dislike reason runs onRendered, the same callback given to
            // ExpressAdListener.
            dislikeCallback = new DislikeCallback(this.onRendered);
            ad.setDislikeCallback(this.activity, dislikeCallback);
        }

        if (list != null && (ad = list.get(0)) != null) {
            // Both listeners are attached before rendering, so the render results reach
            // ExpressAdListener.
            ad.render();
        }
    }
}
