package com.quatevel.monster.activity.home

import com.google.common.base.o_2

class ResetServiceAction(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        // Cleared before o_2.I runs, because a result handler reads this flag later to pick its
        // variant and message.
        activity.isPermissionGranted = false
        o_2.I(false, activity.activityResultLauncherB)
    }
}
