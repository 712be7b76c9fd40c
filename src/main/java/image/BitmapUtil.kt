package image

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Bitmap to bytes, as WeChat's thumbData wants them.
 */
object BitmapUtil {
    /**
     * PNG bytes of the bitmap; with needRecycle the bitmap is recycled afterwards.
     */
    fun toByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bitmap.recycle()
        }
        return output.toByteArray()
    }
}
