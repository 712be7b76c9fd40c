/*
 * Does nothing when invoked; serves as a no-op click callback.
 */
package com.daldafen.module_business_quality.coin_center.fragment

object EmptyClickAction : () -> Unit {
    override fun invoke() {}
}
