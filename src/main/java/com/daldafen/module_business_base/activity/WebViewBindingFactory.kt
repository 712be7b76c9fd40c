/*
 * Inflates the web page layout for a WebViewActivity and wraps its root, back button, title text
 * and web view in a WebViewBinding. The children are looked up by id in a fixed order. The first
 * missing one stops the build with a NullPointerException that carries that id's resource name. As
 * a result, a layout change that drops or retypes one of these views fails when the binding is
 * built, not later.
 */
package com.daldafen.module_business_base.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.WebViewBinding
import com.daldafen.module_business_base.widget.LollipopFixedWebView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import androidx.viewbinding.ViewBindings

class WebViewBindingFactory(private val activity: WebViewActivity): () -> WebViewBinding {
    override fun invoke(): WebViewBinding {
        // Inflating with a null parent and attachToRoot false leaves the view detached, and the
        // root's own layout_ attributes are not applied. The caller decides where to attach it.
        return activity.layoutInflater.inflate(R.layout.activity_webview, null, false)
            .let { view ->
                val ivBack = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_back) as AppCompatImageView?
                if (ivBack != null) {
                    val tvPageTitle = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_page_title) as QingRanFontTextView?
                    if (tvPageTitle != null) {
                        val webView = ViewBindings.findChildViewById<android.view.View>(view, R.id.web_view) as LollipopFixedWebView?
                        if (webView != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one or this throws ClassCastException.
                            return@let WebViewBinding(view as ConstraintLayout, ivBack, tvPageTitle, webView)
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.web_view))
                        )

                    }
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.tv_page_title))
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.iv_back))
                )
            }
    }
}
