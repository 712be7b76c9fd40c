/*
 * Singleton (Boolean) -> Unit whose invoke ignores its argument and does nothing.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

object NoopBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
