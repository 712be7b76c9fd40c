/*
 * Function0 whose invoke returns at once without doing anything.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

internal object NoOpSyncAction : Function0<Unit> {
    override fun invoke() {
    }
}
