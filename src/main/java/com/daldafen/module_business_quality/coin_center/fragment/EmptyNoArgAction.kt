/*
 * Does nothing when invoked; a stateless no-argument callback object.
 */
package com.daldafen.module_business_quality.coin_center.fragment

object EmptyNoArgAction : () -> Unit {
    override fun invoke() {}
}
