package com.quatevel.monster.activity.home

import com.daldafen.module_business_base.util.MmkvHolder

class PhonePermissionAction(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        // The time is stored under "p_time" on every confirm, even when the permission is already
        // granted.
        MmkvHolder.mmkv.putLong("p_time", System.currentTimeMillis())
        if (!o5.g_2.a(
                activity, o5.u_2.b(
                    arrayOf("android.permission.READ_PHONE_STATE")
                )
            )
        ) {
            // READ_PHONE_STATE is requested only when it is not already granted.
            val permissionRequest = t2.i_2(activity)
            permissionRequest.s(
                o5.u_2.b(
                    arrayOf("android.permission.READ_PHONE_STATE")
                )
            )
            permissionRequest.t(retrofit2.a_2())
        }
    }
}
