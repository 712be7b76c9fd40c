/*
 * Saves a bitmap to the photo album, then shows a success toast.
 */
package com.quatevel.qualitymonster.home.fragment

import android.content.Context
import android.graphics.Bitmap
import image.ImageSaver
import ToastUtils.ToastUtil

        suspend fun saveFixedNameBitmapCoroutine(bitmap: Bitmap, context: Context) {
            // Every call passes the same file name, unlike the UUID-named save helper.
            ImageSaver.saveToAlbum(
                bitmap,
                context,
                "aaaa.png"
            )
            ToastUtil.showToast("海报已成功保存到相册图集中")
        }
