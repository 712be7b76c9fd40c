/*
 * Writes the bitmap to the gallery under a random UUID file name, then runs saveRedPackage on Main
 * because it shows toasts and dismisses the dialog; if the write throws, saveRedPackage is skipped
 * and the exception reaches the caller.
 */
package com.daldafen.module_business_quality.dialog

import android.content.Context
import android.graphics.Bitmap
import image.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

internal suspend fun RedPackageDialog.saveBitmap(resource: Bitmap, context: Context) {
    BitmapUtils.saveToGallery(resource, context, "${UUID.randomUUID()}.png")
    withContext(Dispatchers.Main) {
        saveRedPackage()
    }
}
