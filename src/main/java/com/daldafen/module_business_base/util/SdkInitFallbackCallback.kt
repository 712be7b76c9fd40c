/*
 * A no-op `() -> Unit` that `initSdk` receives before a native or full-screen ad load.
 */
package com.daldafen.module_business_base.util

internal object SdkInitFallbackCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
