/*
 * Builds a new WinkWelcomeDialog for the given activity on each invocation.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_base.dialog.WinkWelcomeDialog

/**
 * 创建 WinkWelcomeDialog 对象
 */
class CreateLoadingDialog(private val activity: HomeActivity) : () -> WinkWelcomeDialog {
    override fun invoke(): WinkWelcomeDialog {
        return WinkWelcomeDialog(activity)
    }
}
