/*
 * Creates a new RedPackageDialog bound to the home activity on each invocation.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_quality.dialog.RedPackageDialog

class QualityDialogFactory(private val activity: HomeActivity) : Function0<RedPackageDialog> {
    override fun invoke(): RedPackageDialog {
        return RedPackageDialog(activity)
    }
}
