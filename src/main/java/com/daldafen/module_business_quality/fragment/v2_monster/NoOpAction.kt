/*
 * A shared no-argument callback that does nothing, for calls that require one.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
