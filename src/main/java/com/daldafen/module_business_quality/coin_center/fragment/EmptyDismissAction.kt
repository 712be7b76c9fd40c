/*
 * Does nothing when invoked; serves as a no-op dismiss callback.
 */
package com.daldafen.module_business_quality.coin_center.fragment

object EmptyDismissAction : () -> Unit {
    override fun invoke() {}
}
