package com.quatevel.monster.activity.home

import toolkit.GameFolder

class ResetServiceAction(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        // Cleared before GameFolder.openPicker runs, because a result handler reads this flag later
        // to pick its variant and message.
        activity.isPermissionGranted = false
        GameFolder.openPicker(false, activity.activityResultLauncherB)
    }
}
