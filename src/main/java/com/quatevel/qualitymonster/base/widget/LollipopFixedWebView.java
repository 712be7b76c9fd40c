/*
 * Builds a WebView that, on API levels below 23, is constructed with a configuration context made
 * from an empty Configuration instead of the given context.
 */
package com.quatevel.qualitymonster.base.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attributeSet) {
        super((Build.VERSION.SDK_INT < 23 ? 1 : 0) != 0 ? context.createConfigurationContext(new Configuration()) : context, attributeSet);
    }

}
