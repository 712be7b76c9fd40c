/*
 * Does nothing when invoked; a stateless Unit callback for callers.
 */
package com.daldafen.module_business_quality.coin_center.fragment

object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
