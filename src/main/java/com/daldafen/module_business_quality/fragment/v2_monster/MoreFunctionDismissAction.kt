/*
 * Zero-argument callback that calls the fragment's showActivationDialog with null on every
 * invocation.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

class MoreFunctionDismissAction(
    private val fragment: V2MonsterMoreFunctionFragment
) :  Function0<Unit> {
    override fun invoke() {
        fragment.showActivationDialog(null)
    }
}
