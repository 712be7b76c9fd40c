package com.daldafen.module_business_base.router

import android.content.Intent

/**
 * Stateless object; each call repeats the same two RouteIntents calls, in this order.
 */
internal object DefaultRouteIntentY : () -> Intent {
    override fun invoke(): Intent {
        val intent = RouteIntents.withCategory(Intent.CATEGORY_DEFAULT, Intent.FLAG_ACTIVITY_NEW_TASK)
        RouteIntents.insideApp(intent)
        return intent
    }
}
