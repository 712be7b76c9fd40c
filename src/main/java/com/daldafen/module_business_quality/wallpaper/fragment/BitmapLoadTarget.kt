/*
 * Receives the bitmap Glide loads for a wallpaper download and saves it into the gallery on a
 * background coroutine. It then switches to the main thread to show a result toast and dismiss the
 * fragment's loading dialog. A failed load or a failed save ends the same way, with an error
 * toast.
 */
package com.daldafen.module_business_quality.wallpaper.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import image.BitmapUtils
import toast.ToastUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

internal class BitmapLoadTarget(val fragment: RealWallpaperFragment, val context: Context) :
    SimpleTarget<Bitmap>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        ToastUtils.show("下载失败,请稍后重试")
        fragment.dismissLoadingDialog()
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // With no dispatcher given, GlobalScope runs the save on Dispatchers.Default, which keeps
        // file writing off the main thread.
        GlobalScope.launch {
            try {
                // A random UUID name keeps repeated saves of the same picture from colliding.
                val fileName = "${UUID.randomUUID()}.png"
                BitmapUtils.saveToGallery(resource, context, fileName)
                withContext(Dispatchers.Main) {
                    ToastUtils.show("超清壁纸已保存,快去更换吧☺️")
                    fragment.dismissLoadingDialog()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("海报保存失败")
                    fragment.dismissLoadingDialog()
                }
            }
        }
    }
}
