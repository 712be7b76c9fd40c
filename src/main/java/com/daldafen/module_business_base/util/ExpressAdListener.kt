/*
 * Forwards two express-ad events to the caller's callbacks. A successful render hands the rendered
 * view on, and a click runs `clickCallback` only when `XLX` is true. Show and render-failure
 * events are ignored.
 */
package com.daldafen.module_business_base.util

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 广告交互监听器
 */
internal class ExpressAdListener(
    private val XLX: Boolean?,
    private val clickCallback: (() -> Unit)?,
    private val bannerContainerCallback: (View?) -> Unit,
) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(
        view: View?,
        type: Int,
    ) {
        // A null or false `XLX` drops the click, and a null `clickCallback` is skipped as well.
        if (XLX == true) { clickCallback?.invoke() }
    }

    override fun onAdShow(
        view: View?,
        type: Int,
    ) {
    }

    override fun onRenderFail(
        p0: View?,
        p1: String?,
        p2: Int,
    ) {
    }

    override fun onRenderSuccess(
        view: View?,
        p1: Float,
        p2: Float,
    ) {
        // The view is passed on as given, including null.
        bannerContainerCallback(view)
    }
}
