/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
