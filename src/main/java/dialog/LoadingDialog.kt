/*
 * Builds its content in code as a vertical, centred LinearLayout with a ProgressBar above a
 * TextView. setMessage later colours and fills that same TextView.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A spinner with an optional message, shown while a screen loads.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private val messageView = TextView(context)

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        // The padding is in raw pixels, not dp, so it looks smaller on denser screens.
        content.setPadding(48, 48, 48, 48)
        content.addView(ProgressBar(context))
        content.addView(messageView)
        setContentView(content)
        // With cancelable off, the back key does not close the dialog; it stays until code
        // dismisses it.
        setCancelable(false)
    }

    fun setMessage(color: Int, message: String) {
        messageView.setTextColor(color)
        messageView.text = message
    }
}
