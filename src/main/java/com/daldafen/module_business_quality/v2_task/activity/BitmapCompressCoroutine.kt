/*
 * Compresses the receiver bitmap as PNG into an in-memory buffer on the IO dispatcher, then hands
 * the caller's block a stream over those bytes, still on that dispatcher.
 */
package com.daldafen.module_business_quality.v2_task.activity

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

suspend fun Bitmap.BitmapCompressCoroutine(
    quality: Int,
    block: (inputStream: ByteArrayInputStream) -> Unit
) = withContext(Dispatchers.IO) {
    val bos = ByteArrayOutputStream()
    // PNG is lossless, so Android's compress ignores the quality value for this format.
    compress(Bitmap.CompressFormat.PNG, quality, bos)
    val bis = ByteArrayInputStream(bos.toByteArray())
    block(bis)
}
