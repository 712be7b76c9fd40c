/*
 * A zero-argument action that opens the fragment's activation dialog with a null argument.
 */
package com.daldafen.module_business_quality.fragment

class SightBeadResetAction (
    private val fragment: RealSightBeadFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showActivationDialog(null)
    }
}
