/*
 * Builds the member share confirm dialog; AppInfo.isOppo picks the left button text, the left
 * button opens the cashier screen, and the right button does nothing.
 */
package com.quatevel.monster.activity.home

import app.device.AppInfo
import com.daldafen.module_business_base.dialog.ConfirmDialog

/**
 * 会员分享对话框工厂
 */
class MemberShareDialogFactory(private val activity: HomeActivity) : () -> ConfirmDialog {
    override fun invoke(): ConfirmDialog {
        return ConfirmDialog(
            activity,
            "仅支持会员入驻分享商，赚取佣金",
            if (AppInfo.isOppo()) {
                "放弃解锁"
            } else {
                "放弃赚钱"
            },
            "成为会员",
            rightAction = NoOpUnitAction,
            leftAction = OpenCashierIntent
        )
    }
}
