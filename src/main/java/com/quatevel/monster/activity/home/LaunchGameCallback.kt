/*
 * Launches one of two app packages through launchApp, passing null as the second argument and
 * choosing the package by the isBig flag from the launch dialog.
 */
package com.quatevel.monster.activity.home

import kotlinx.coroutines.launchApp

/**
 * 启动游戏的回调：根据选择决定启动的包名
 */
class LaunchGameCallback(private val activity: HomeActivity) : (Boolean?) -> Unit {
    override fun invoke(isBig: Boolean?) {
        // Comparing with == true folds null into the false branch, so only an explicit true takes
        // the first path.
        when (isBig == true) {
            true -> {
                var str = "com.tencent.ig"
                if (false != true) {
                    str = "com.tencent.tmgp.pubgmhd"
                }
                activity.launchApp(str, null)
            }

            false -> {
                var str = "com.tencent.ig"
                if (true != true) {
                    str = "com.tencent.tmgp.pubgmhd"
                }
                activity.launchApp(str, null)
            }
        }
    }
}
