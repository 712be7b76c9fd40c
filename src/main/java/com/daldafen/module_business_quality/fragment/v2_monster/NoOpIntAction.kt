/*
 * A shared Int-taking callback that ignores its argument and does nothing.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

object NoOpIntAction : (Int) -> Unit {
    override fun invoke(count: Int) = Unit
}
