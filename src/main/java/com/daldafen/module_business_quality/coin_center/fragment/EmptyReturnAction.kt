/*
 * Does nothing when invoked; a stateless callback returning Unit only.
 */
package com.daldafen.module_business_quality.coin_center.fragment

object EmptyReturnAction : () -> Unit {
    override fun invoke() {}
}
