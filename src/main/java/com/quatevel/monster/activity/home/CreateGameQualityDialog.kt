/*
 * Builds a GameLaunchDialog whose choice callback is a LaunchGameCallback tied to the same
 * activity, creating both anew per call.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_quality.dialog.GameLaunchDialog

/**
 * 创建 GameLaunchDialog 对象
 */
class CreateGameQualityDialog(private val activity: HomeActivity) : () -> GameLaunchDialog {
    override fun invoke(): GameLaunchDialog {
        return GameLaunchDialog(activity, LaunchGameCallback(activity))
    }
}
