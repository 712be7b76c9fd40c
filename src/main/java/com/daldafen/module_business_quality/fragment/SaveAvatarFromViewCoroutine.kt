/*
 * Saves the captured avatar bitmap to the gallery under a random UUID-based ".png" name, then
 * hands off to the main thread for the saved message.
 */
package com.daldafen.module_business_quality.fragment

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import image.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SaveAvatarFromViewCoroutine(bitmapFromView: Bitmap?, activity: FragmentActivity, fragment: RealProfessionAvatarFragment) {
    if (bitmapFromView != null) {
        BitmapUtils.saveToGallery(bitmapFromView, activity,
        java.util.UUID.randomUUID().toString() + ".png")
    }
    // This runs even when the bitmap was null, so the loading dialog is dismissed in both cases.
    withContext(Dispatchers.Main) { ProfessionAvatarSavedCoroutine(fragment) }
}
