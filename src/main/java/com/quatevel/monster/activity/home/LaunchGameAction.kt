/*
 * Checks whether a game package is installed with a launchable activity, picking the package by
 * event.pubgType. If it is, the event is stored in GameFolder and its picker opens; if not, the
 * notice dialog is shown. Both branches take the same steps; only the package name and the boolean
 * passed to openPicker differ.
 */
package com.quatevel.monster.activity.home

import android.content.Intent
import android.content.pm.PackageManager
import com.daldafen.module_business_quality.activity.DelayedActionRunnable
import event.GameLaunchEvent
import toolkit.GameFolder

class LaunchGameAction(
    private val activity: HomeActivity,
    private val event: GameLaunchEvent?
) : Function0<Unit> {
    override fun invoke() {
        // This is true only when event is non-null and pubgType is true, so this branch never sees
        // a null event; a null event goes to the else branch.
        if (event?.pubgType == true) {
            var gameAvailable = true
            try {
                var intent: Intent? = null
                intent = activity.packageManager.getLaunchIntentForPackage("com.tencent.ig")
                // getLaunchIntentForPackage returns null when nothing is launchable, so the !!
                // throws and the catch marks the game unavailable; an empty query result does the
                // same.
                val list = activity.packageManager.queryIntentActivities(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
                if (list.size <= 0) {
                    gameAvailable = false
                }
            } catch (e: Exception) {
                gameAvailable = false
            }
            if (gameAvailable) {
                GameFolder.pendingEvent = event
                GameFolder.openPicker(true, activity.activityResultLauncherA)
            } else {
                activity.showDelayedDialog(activity.getNoticeDialog(), 100)
                val noticeDialog = activity.getNoticeDialog()
                if (noticeDialog != null) {
                    // The runnable is posted on the binding root 700 ms later, and only when
                    // getNoticeDialog returned a dialog.
                    activity.getViewBinding().root.postDelayed(
                        DelayedActionRunnable(9, noticeDialog, "写入完毕\uD83D\uDE04"),
                        700
                    )
                }
            }
        } else {
            var gameAvailable = true
            try {
                var intent: Intent? = null
                intent =
                    activity.packageManager.getLaunchIntentForPackage("com.tencent.tmgp.pubgmhd")
                val list = activity.packageManager.queryIntentActivities(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
                if (list.size <= 0) {
                    gameAvailable = false
                }
            } catch (e: Exception) {
                gameAvailable = false
            }
            if (gameAvailable) {
                // With a null event this branch does nothing, even when the game is installed.
                if (event != null) {
                    GameFolder.pendingEvent = event
                    GameFolder.openPicker(false, activity.activityResultLauncherA)
                }
            } else {
                activity.showDelayedDialog(activity.getNoticeDialog(), 100)
                val noticeDialog = activity.getNoticeDialog()
                if (noticeDialog != null) {
                    activity.getViewBinding().root.postDelayed(
                        DelayedActionRunnable(9, noticeDialog, "写入完毕\uD83D\uDE04"),
                        700
                    )
                }
            }
        }
    }
}
