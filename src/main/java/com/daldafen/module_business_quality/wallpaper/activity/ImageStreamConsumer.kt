/*
 * Implements a function that takes a byte stream, so it fits the block parameter of
 * compressBitmap; it switches to the UI thread, sets the stream on the image view and closes the
 * loading dialog.
 */
package com.daldafen.module_business_quality.wallpaper.activity

import java.io.ByteArrayInputStream

internal class ImageStreamConsumer(private val activity: FullImageActivity) : (ByteArrayInputStream) -> Unit {
    override fun invoke(inputStream: ByteArrayInputStream) {
        activity.runOnUiThread { showImage(activity, inputStream) }
    }

    companion object {
        fun showImage(activity: FullImageActivity, inputStream: ByteArrayInputStream) {
            activity.binding.intensifyImage.setImage(inputStream)
            activity.dismissLoadingDialog()
        }
    }
}
