/*
 * Does nothing; passed as the ad-load error callback.
 */
package com.daldafen.module_business_quality.activity

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
