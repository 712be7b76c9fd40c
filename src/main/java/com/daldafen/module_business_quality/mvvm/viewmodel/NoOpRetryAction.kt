/*
 * Function0 with an empty body; invoking it has no effect.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

internal object NoOpRetryAction : Function0<Unit> {
    override fun invoke() {
    }
}
