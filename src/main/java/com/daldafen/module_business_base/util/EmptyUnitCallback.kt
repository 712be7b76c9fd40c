/*
 * A shared no-op `() -> Unit` for callers that must pass a callback.
 */
package com.daldafen.module_business_base.util

internal object EmptyUnitCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
