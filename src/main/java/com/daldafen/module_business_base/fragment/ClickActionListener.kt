/*
 * Runs a permission request when a dialog button is clicked, picking the host and permission set
 * from receiverIndex and reading firstArg and secondArg by that index. For the fragment and
 * activity cases it stores a result callback on the host and then launches the host's
 * multi-permission launcher, so the result reaches that callback; index 2 hands the click to
 * WallpaperItemClickHandler instead. The caller must pass arguments whose types match the index,
 * or the casts throw ClassCastException.
 */
package com.daldafen.module_business_base.fragment

import android.content.DialogInterface
import com.daldafen.module_business_quality.ikun.activity.IKunClubActivity
import com.daldafen.module_business_quality.ikun.activity.IKunClubLoginCallback
import com.daldafen.module_business_quality.wallpaper.fragment.RealWallpaperFragment
import com.daldafen.module_business_quality.wallpaper.fragment.WallpaperItemClickHandler
import com.quatevel.monster.activity.home.HomeActivity
import com.quatevel.monster.activity.home.HomePermissionCallback

// Shared dialog click handler; receiverIndex selects the screen that asks for permissions.
class ClickActionListener(
    private val receiverIndex: Int,
    private val firstArg: Any,
    private val secondArg: Any
) : DialogInterface.OnClickListener {
    /**
     * Casting Any to () -> Unit is unchecked: at runtime only the Function0 interface is verified,
     * not the return type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The pressed button is only forwarded in case 2; the other cases request permissions for
        // any button.
        when (receiverIndex) {
            0 -> {
                val fragment = firstArg as BaseFragment
                val handleFileBlock = secondArg as () -> Unit
                val permissions = arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE"
                )
                // Assigned before launch because BaseFragment's launcher reports to whichever
                // callback is set when the result arrives.
                fragment.permissionCallback = FilePermissionCallback(handleFileBlock)
                fragment.permissionLauncher.launch(permissions)
            }
            1 -> {
                val activity = firstArg as IKunClubActivity
                val text = secondArg as String
                val permissions = arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                activity.rxPermissionsCallback = IKunClubLoginCallback(activity, text)
                activity.requestMultiPermissionLauncher.launch(permissions)
            }
            2 -> {
                WallpaperItemClickHandler.onPermissionDialogGrant(
                    firstArg as RealWallpaperFragment,
                    secondArg as String,
                    dialog,
                    which
                )
            }
            else -> {
                // Any index other than 0, 1 or 2, including negative ones, is treated as the
                // HomeActivity case.
                val activity = firstArg as HomeActivity
                val handleFileBlock = secondArg as () -> Unit
                val permissions = arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE"
                )
                activity.rxPermissionsCallback = HomePermissionCallback(handleFileBlock)
                activity.requestMultiPermissionLauncher.launch(permissions)
            }
        }
    }
}
