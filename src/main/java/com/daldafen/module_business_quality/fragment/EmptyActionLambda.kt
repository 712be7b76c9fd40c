/*
 * A function object that does nothing, for callers that need a () -> Unit.
 */
package com.daldafen.module_business_quality.fragment

object EmptyActionLambda : () -> Unit {
    override fun invoke() {
    }
}
