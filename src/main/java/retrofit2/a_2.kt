package retrofit2

import android.graphics.Typeface
import android.widget.TextView

/**
 * Gives a text view the app's display font from assets.
 */
object a_2 {
    @JvmStatic
    fun x(view: TextView) {
        view.typeface = Typeface.createFromAsset(view.context.assets, "font/qingran.ttf")
    }

    /**
     * Gives a text view the app's number font (the one DingFontTextView uses).
     */
    @JvmStatic
    fun w(view: TextView) {
        view.typeface = Typeface.createFromAsset(view.context.assets, "font/din.otf")
    }
}
