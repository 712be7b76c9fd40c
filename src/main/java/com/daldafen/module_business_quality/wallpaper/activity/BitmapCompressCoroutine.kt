/*
 * Encodes a bitmap as PNG into an in-memory buffer and then passes those bytes to the callback as
 * a readable stream, all on the calling thread.
 */
package com.daldafen.module_business_quality.wallpaper.activity

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

internal fun compressBitmap(bitmap: Bitmap, quality: Int, block: (ByteArrayInputStream) -> Unit) {
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream)
    val inputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
    block(inputStream)
}
