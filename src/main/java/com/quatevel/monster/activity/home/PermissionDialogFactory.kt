/*
 * On each call, builds a new ConfirmDialog for the phone permission prompt, passing
 * PauseTimeRecorder and PhonePermissionAction as its two actions.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_base.dialog.ConfirmDialog

class PermissionDialogFactory(private val activity: HomeActivity) : Function0<ConfirmDialog> {
    override fun invoke(): ConfirmDialog {
        return ConfirmDialog(
            activity,
            "欢迎使用我们的产品，为了更好的服务和确保你的账号安全\n" +
                    "请授权电话权限",
            "再想想",
            "我确认",
            PauseTimeRecorder,
            PhonePermissionAction(activity)
        )
    }
}
