package com.daldafen.module_business_quality.ikun.activity

import android.graphics.Bitmap

/**
 * Saves the downloaded picture of the club to the gallery; the toast and dialog follow on Main.
 */
internal suspend fun SaveBitmapCoroutine(bitmap: Bitmap, activity: IKunClubActivity) {
    activity.saveBitmap(bitmap)
}
