/*
 * Records the current time under p_time in MMKV, then requests READ_PHONE_STATE only when that
 * permission is not yet granted.
 */
package com.quatevel.monster.activity.home

import com.daldafen.module_business_base.util.MmkvHolder
import permission.PermissionCallback
import permission.PermissionChecker
import permission.PermissionLists
import toolkit.PermissionRequest

class PhonePermissionAction(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        // Written on every call and before the check, so the timestamp is saved even when the
        // permission is already granted.
        MmkvHolder.getMmkv().putLong("p_time", System.currentTimeMillis())
        if (!PermissionChecker.isGranted(
                activity, PermissionLists.asList(
                    arrayOf("android.permission.READ_PHONE_STATE")
                )
            )
        ) {
            val permissionRequest = PermissionRequest(activity)
            permissionRequest.permissions(
                PermissionLists.asList(
                    arrayOf("android.permission.READ_PHONE_STATE")
                )
            )
            permissionRequest.request(object : PermissionCallback {
                // This granted override is empty, so no follow-up step runs here once the user
                // allows the request.
                override fun onGranted(permissions: ArrayList<String>, all: Boolean) {}
            })
        }
    }
}
