/*
 * Has the function type of BitmapCompressCoroutine's block, whose block runs on Dispatchers.IO. It
 * therefore posts to the activity's UI thread before setting the stream on the image view and
 * closing the loading dialog.
 */
package com.daldafen.module_business_quality.v2_task.activity

import java.io.ByteArrayInputStream

internal class ImageStreamCallback(private val activity: FullImageVActivity) : Function1<ByteArrayInputStream, Unit> {
    override fun invoke(inputStream: ByteArrayInputStream) {
        activity.runOnUiThread { showImage(activity, inputStream) }
    }

    companion object {
        fun showImage(activity: FullImageVActivity, inputStream: ByteArrayInputStream) {
            activity.viewBinding.intensifyImage.setImage(inputStream)
            activity.dismissLoadingDialog()
        }
    }
}
