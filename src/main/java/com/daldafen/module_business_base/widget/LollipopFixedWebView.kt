/*
 * Subclasses WebView without adding any behaviour; each of its three constructors hands the
 * context, attributes and default style attribute straight to WebView.
 */
package com.daldafen.module_business_base.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
