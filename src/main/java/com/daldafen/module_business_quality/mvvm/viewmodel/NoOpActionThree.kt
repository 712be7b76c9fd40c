/*
 * Stateless () -> Unit object whose invoke has an empty body.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

object NoOpActionThree : () -> Unit {
    override fun invoke() {

    }
}
