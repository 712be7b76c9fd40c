/*
 * A singleton no-argument function whose invoke body is empty, so calling it does nothing.
 */
package com.daldafen.quality.modlue_net.mvvm

object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
