/*
 * A no-op `() -> Unit` that `initSdk` receives before a reward video is requested.
 */
package com.daldafen.module_business_base.util

internal object SdkInitNoOpCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
