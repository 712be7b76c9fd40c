/*
 * Supplies a new DefaultViewState on each call, for use as a zero-argument factory.
 */
package com.daldafen.module_business_base.activity

import app.webview.DefaultViewState

object DefaultViewStateFactory: () -> DefaultViewState {
    override fun invoke(): DefaultViewState = DefaultViewState()
}
