package toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import toaststyle.ToastStyle

/**
 * Shows each toast on the main thread with the application context and the given style.
 */
class DefaultToastStrategy {
    var application: Application? = null
    private val handler = Handler(Looper.getMainLooper())

    fun show(text: CharSequence, style: ToastStyle) {
        val context = application ?: return
        handler.post {
            val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
            toast.setGravity(style.gravity(), style.xOffset(), style.yOffset())
            toast.setMargin(style.horizontalMargin(), style.verticalMargin())
            toast.show()
        }
    }
}
