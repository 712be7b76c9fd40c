package toast

import android.app.Application
import android.text.TextUtils
import android.util.Log
import toaststyle.ToastStyle

/**
 * The app's toast entry: one strategy and one style, set up by the Application.
 */
object ToastUtils {
    @JvmStatic var application: Application? = null
    @JvmStatic var strategy: DefaultToastStrategy? = null
    @JvmStatic var style: ToastStyle = object : ToastStyle {}
    @JvmStatic var debugMode = false

    @JvmStatic
    fun show(text: CharSequence?) {
        if (TextUtils.isEmpty(text)) return
        if (debugMode) Log.d("ToastUtils", text.toString())
        strategy?.show(text!!, style)
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)
}
