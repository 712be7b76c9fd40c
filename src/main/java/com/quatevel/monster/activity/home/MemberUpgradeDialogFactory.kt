/*
 * Builds the member upgrade confirm dialog, where AppInfo.isOppo picks both the message and the
 * left button text; the left button opens the cashier screen through OpenCashierIntentAlt, and the
 * right button does nothing.
 */
package com.quatevel.monster.activity.home

import app.device.AppInfo
import com.daldafen.module_business_base.dialog.ConfirmDialog

/**
 * 会员升级对话框工厂
 */
class MemberUpgradeDialogFactory(private val activity: HomeActivity) : () -> ConfirmDialog {
    override fun invoke(): ConfirmDialog {
        return ConfirmDialog(
            activity,
            if (!AppInfo.isOppo()) {
                "成为会员解锁全部功能，还能额外赚取佣金"
            } else {
                "成为会员解锁全部功能"
            },
            if (AppInfo.isOppo()) {
                "放弃解锁"
            } else {
                "放弃赚钱"
            },
            "成为会员",
            rightAction = NoOpVoidAction,
            leftAction = OpenCashierIntentAlt
        )
    }
}
