/*
 * Shared stateless action whose invoke does nothing when called.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
