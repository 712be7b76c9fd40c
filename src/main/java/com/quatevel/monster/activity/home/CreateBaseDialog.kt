/*
 * Builds a new TurboLoadingDialog bound to the given HomeActivity each time it is invoked.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_base.dialog.TurboLoadingDialog

/**
 * 创建 TurboLoadingDialog 对象
 */
class CreateBaseDialog(private val activity: HomeActivity) : () -> TurboLoadingDialog {
    override fun invoke(): TurboLoadingDialog {
        return TurboLoadingDialog(activity)
    }
}
