/*
 * Singleton callback that accepts an integer and does nothing with it.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

object EmptyIntHandler : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
