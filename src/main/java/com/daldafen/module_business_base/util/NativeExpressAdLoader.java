/*
 * Handles the load result of a native express ad request. On error or an empty result it runs the
 * fallback; otherwise it wires up the first ad and renders it. That ad gets an ExpressAdListener
 * built from closable, onRendered and onRenderedView, and a DislikeCallback that also runs
 * onRendered, before render is called.
 */
package com.daldafen.module_business_base.util;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.daldafen.module_business_base.activity.BaseActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class NativeExpressAdLoader implements TTAdNative.NativeExpressAdListener {

    public final Function0 onFailure;
    public final Activity activity;
    /**
     * Passed unchanged to ExpressAdListener; this class does not read it.
     */
    public final Boolean closable;
    public final Function0 onRendered;
    public final Function1 onRenderedView;

    public NativeExpressAdLoader(Function0 fallback, BaseActivity baseActivity, Boolean closable, Function0 zeroArgFunction, Function1 oneArgFunction) {
        // onFailure holds the fallback, which is invoked when loading fails.
        this.onFailure = fallback;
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

        // An empty load is a failure: the fallback runs as on onError.
        if (list == null || list.isEmpty()) {
            this.onFailure.invoke();
            return;
        }
        // Only the first ad in the list is used; any further ads are ignored.
        if (list != null && (ad = list.get(0)) != null) {
            ad.setExpressInteractionListener(new ExpressAdListener(this.closable, this.onRendered, this.onRenderedView));
        }

        if (list != null && (ad = list.get(0)) != null) {
            dislikeCallback = new DislikeCallback(this.onRendered);
            ad.setDislikeCallback(this.activity, dislikeCallback);
        }

        // Render comes last, so both listeners are already attached when render results arrive.
        if (list != null && (ad = list.get(0)) != null) {
            ad.render();
        }
    }
}
