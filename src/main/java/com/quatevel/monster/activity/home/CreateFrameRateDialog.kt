/*
 * Builds the high frame rate confirm dialog: the right button sends the whole task to the
 * background, and the left button does nothing.
 */
package com.quatevel.monster.activity.home

import app.device.AppInfo
import com.daldafen.module_business_base.dialog.ConfirmDialog

/**
 * 创建 ConfirmDialog 实例（帧率相关确认对话框）
 */
class CreateFrameRateDialog(private val activity: HomeActivity) : () -> ConfirmDialog {
    override fun invoke(): ConfirmDialog {
        // 左右按钮文字
        val leftBtnText = if (AppInfo.isOppo()) {
            "放弃高帧"
        } else {
            "放弃高帧"
        }
        val rightBtnText = if (AppInfo.isOppo()) {
            "继续使用"
        } else {
            "继续使用"
        }

        // 创建 ConfirmDialog 实例
        return ConfirmDialog(
            context = activity,
            message = "Hi~“小怪咖”常回来看看，\n解锁画质，每次都要开启哦",
            leftButtonText = leftBtnText,
            rightButtonText = rightBtnText,
            rightAction = MoveToBackAction(activity), // 移到后台
            leftAction = NoOpHomeAction       // 空操作
        )
    }
}
