package com.daldafen.module_business_base.router

import android.content.Intent
import com.google.common.collect.g3_2

/**
 * Stateless object; each call repeats the same two g3_2 calls, in this order.
 */
internal object DefaultRouteIntentF : () -> Intent {
    override fun invoke(): Intent {
        val intent = g3_2.b(Intent.CATEGORY_DEFAULT, Intent.FLAG_ACTIVITY_NEW_TASK)
        g3_2.j(intent)
        return intent
    }
}
