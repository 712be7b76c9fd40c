/*
 * Function object that does nothing, usable wherever a no-argument callback is required.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

object NoOpActionOne : () -> Unit {
    override fun invoke() {

    }
}
