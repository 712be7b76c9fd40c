package com.daldafen.module_business_base.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.WebViewBinding
import com.daldafen.module_business_base.widget.LollipopFixedWebView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import views.ViewFinder

/**
 * Each invoke inflates activity_webview with no parent and returns a new binding.
 */
class WebViewBindingFactory(private val activity: WebViewActivity): () -> WebViewBinding {
    override fun invoke(): WebViewBinding {
        // Views are checked in order back button, title, web view; the first one missing throws
        // NullPointerException naming its resource.
        return activity.layoutInflater.inflate(R.layout.activity_webview, null, false)
            .let { view ->
                val ivBack = ViewFinder.findChildViewById(R.id.iv_back, view) as AppCompatImageView?
                if (ivBack != null) {
                    val tvPageTitle = ViewFinder.findChildViewById(R.id.tv_page_title, view) as QingRanFontTextView?
                    if (tvPageTitle != null) {
                        val webView = ViewFinder.findChildViewById(R.id.web_view, view) as LollipopFixedWebView?
                        if (webView != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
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
