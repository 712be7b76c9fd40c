/*
 * Stand-in for the Pangle ad SDK's ad manager (outside code that no registry serves): hands out a
 * local ad loader bound to the given context.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new LocalAdNative(context);
    }
}
