package com.quatevel.monster.activity.home

import toolkit.GameFolder

class EnableFlagAction(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        // Set before GameFolder.openPicker runs, because a result handler reads this flag later
        // to pick its variant and message.
        activity.isPermissionGranted = true
        GameFolder.openPicker(true, activity.activityResultLauncherB)
    }
}
