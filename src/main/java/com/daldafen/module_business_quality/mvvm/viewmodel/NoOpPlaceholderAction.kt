/*
 * Empty Function0, passed where a callback is required but no action is wanted.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

internal object NoOpPlaceholderAction : Function0<Unit> {
    override fun invoke() {
    }
}
