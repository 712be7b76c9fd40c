/*
 * A callback that does nothing, used as the second action of LogoutDialogProvider's dialog.
 */
package com.daldafen.module_business_quality.fragment

object EmptyInvokeLambda : Function0<Unit> {
    override fun invoke() {
    }
}
