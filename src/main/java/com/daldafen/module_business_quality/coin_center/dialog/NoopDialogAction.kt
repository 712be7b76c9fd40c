/*
 * Callback that does nothing, for slots needing a () -> Unit.
 */
package com.daldafen.module_business_quality.coin_center.dialog

/**
 *  空回调
 */
object NoopDialogAction: () -> Unit {

    override fun invoke() {

    }
}
