/*
 * Does nothing; TaskLoadAction uses it as the second fetch's callback.
 */
package com.daldafen.module_business_quality.activity.task

internal object NoOpUnitCallback : () -> Unit {
    override fun invoke() {
    }
}
