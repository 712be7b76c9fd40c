/*
 * Returns a new WebViewClientDelegate on every call, acting as a zero-argument factory.
 */
package com.daldafen.module_business_base.activity

import app.webview.WebViewClientDelegate

object SecondaryViewStateFactory: () -> WebViewClientDelegate {
    override fun invoke(): WebViewClientDelegate = WebViewClientDelegate()
}
