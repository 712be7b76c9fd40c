/*
 * Adapts the ad SDK's dislike callback so that choosing a dislike option runs an optional action.
 * Cancelling or showing the dislike dialog does nothing.
 */
package com.daldafen.module_business_base.util;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import kotlin.jvm.functions.Function0;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final Function0 onDismiss;

    public DislikeCallback(Function0 zeroArgFunction) {
        this.onDismiss = zeroArgFunction;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        Function0 zeroArgFunction = this.onDismiss;
        // A null action is allowed and makes selection a no-op; position, value and enforce are
        // ignored.
        if (zeroArgFunction != null) {
            zeroArgFunction.invoke();
        }
    }

    @Override
    public final void onShow() {
    }
}
