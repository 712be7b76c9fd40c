/*
 * Does nothing when invoked; fits wherever a () -> Unit callback is required.
 */
package com.daldafen.module_business_quality.mvvm.viewmodel

class NoOpAction3 : () -> Unit {
    override fun invoke() {}
}
