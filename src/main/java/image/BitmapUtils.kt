package image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException

/**
 * Saves pictures into the phone's gallery through MediaStore.
 */
object BitmapUtils {
    /**
     * Writes the bitmap as a PNG named fileName under Pictures and returns its gallery entry.
     * Throws IOException when the gallery refuses the entry or its stream.
     */
    @JvmStatic
    fun saveToGallery(bitmap: Bitmap, context: Context, fileName: String): Uri {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("gallery refused $fileName")
        val out = resolver.openOutputStream(uri) ?: throw IOException("no stream for $uri")
        out.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }
}
