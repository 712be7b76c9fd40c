/*
 * Handles picker results for the home activity and routes them by the index given at construction.
 * Index 0 copies a bundled asset into the picked document, and the other indexes replace the
 * picked document with a download. Each path acts only on RESULT_OK with a non-null Uri. It first
 * takes persistable read and write permission on that Uri, so later writes keep their access.
 */
package com.quatevel.monster.activity.home

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import toolkit.GameFolder

class HomeResultHandler(
    private val activity: HomeActivity,
    private val index: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any index other than 0 or 1 goes to the third handler, so an index of 5 behaves like 2.
        when (index) {
            0 -> onActivityResult0(result)
            1 -> onActivityResult1(result)
            else -> onActivityResult2(result)
        }
    }

    private fun onActivityResult0(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val action = GameFolder.pendingEvent
            // The fallback path matters only when assetsFileFullPath is null, because the block
            // below runs only with a non-null event.
            val name = action?.assetsFileFullPath ?: "quality_box_gfp/UserCustom_uhdr_120.ini"
            if (action != null) {
                result.data?.data?.let { uri ->
                    activity.contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    // The flags are checked in order, and only the first true one is used. A null
                    // flag counts as unset, so when none is set, nothing is copied after the
                    // permission is taken.
                    when {
                        action.pubgType == true -> {
                            activity.copyAssetToDocument(activity, uri, true, true, "Active.sav", name)
                        }

                        action.qualityFps == true -> {
                            activity.copyAssetToDocument(activity, uri, false, false, "UserCustom.ini", name)
                        }

                        action.qualityTone == true -> {
                            activity.copyAssetToDocument(activity, uri, false, false, "UserSettings.ini", name)
                        }

                        action.qualityWideAngle == true -> {
                            activity.copyAssetToDocument(activity, uri, false, true, "Active.sav", name)
                        }
                    }
                }
            }
        }
    }

    private fun onActivityResult1(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.takeIf { it != null }?.let { uri ->
                activity.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                // Read when the result arrives, so it holds whatever ResetServiceAction or
                // EnableFlagAction last set before the picker returned.
                val isGranted = activity.isPermissionGranted
                activity.replaceDocumentWithDownload(
                    activity, uri, isGranted, false, "UserCustom.ini",
                    if (isGranted) "国际服重置成功" else "国服重置成功"
                )
            }
        }
    }

    private fun onActivityResult2(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.takeIf { it != null }?.let { uri ->
                activity.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                // Always writes Active.sav with the fixed flags false and true, whatever
                // isPermissionGranted holds.
                activity.replaceDocumentWithDownload(
                    activity,
                    uri,
                    false,
                    true,
                    "Active.sav",
                    "重置陀螺仪成功请重启"
                )
            }
        }
    }
}
