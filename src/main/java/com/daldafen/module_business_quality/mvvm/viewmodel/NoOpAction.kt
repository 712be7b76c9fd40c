/*
 * Function0 that does nothing, for places where a callback is required.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
