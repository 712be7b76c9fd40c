/*
 * A callback that does nothing, for callers that require a () -> Unit.
 */
package com.daldafen.module_business_quality.activity

object EmptyAction: () -> Unit {
    override fun invoke() {

    }
}
