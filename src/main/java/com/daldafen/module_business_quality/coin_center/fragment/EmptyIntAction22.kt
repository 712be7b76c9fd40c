/*
 * Accepts an Int and ignores it; keeps no state whatsoever.
 */
package com.daldafen.module_business_quality.coin_center.fragment

object EmptyIntAction22 : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
