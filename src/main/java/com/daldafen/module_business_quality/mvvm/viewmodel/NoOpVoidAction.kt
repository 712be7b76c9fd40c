/*
 * Stateless action with an empty invoke; calling it has no effect.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

internal object NoOpVoidAction : () -> Unit {
    override fun invoke() {
    }
}
