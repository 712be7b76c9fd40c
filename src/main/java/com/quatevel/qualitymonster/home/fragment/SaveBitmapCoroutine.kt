/*
 * Saves a bitmap to the photo album, then shows a success toast.
 */
package com.quatevel.qualitymonster.home.fragment

import android.content.Context
import android.graphics.Bitmap
import image.ImageSaver
import ToastUtils.ToastUtil
import java.util.UUID

    suspend fun saveBitmapCoroutine(bitmap: Bitmap,context: Context) {
        // A random UUID per call gives each save a distinct file name.
        ImageSaver.saveToAlbum(
            bitmap,
            context,
            UUID.randomUUID().toString() + ".png"
        )
        ToastUtil.showToast("海报已成功保存到相册图集中")
}
