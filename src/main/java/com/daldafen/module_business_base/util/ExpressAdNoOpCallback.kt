/*
 * A no-op `() -> Unit` that `initSdk` receives on the express-ad path.
 */
package com.daldafen.module_business_base.util

internal object ExpressAdNoOpCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
