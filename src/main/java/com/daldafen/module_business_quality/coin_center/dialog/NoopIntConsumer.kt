/*
 * Callback that ignores its Int, for slots taking (Int) -> Unit.
 */
package com.daldafen.module_business_quality.coin_center.dialog

object NoopIntConsumer : (Int) -> Unit {
    override fun invoke(input: Int) {

    }
}
