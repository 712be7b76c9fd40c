package androidx.fragment.app

import android.view.View
import android.widget.TextView
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.quatevel.monster.R

/**
 * The app's own float content callback (not part of androidx): for the custom-text crosshair
 * (include_advanced_text_code, kind 12) it writes the text on both sides of the point, and a tap on
 * the float runs the action.
 */
class d_2(private val kind: Int, private val text: String, private val action: () -> Unit) : OnInvokeView {
    override fun invoke(view: View) {
        view.findViewById<TextView>(R.id.tv_bead_text_left).text = text
        view.findViewById<TextView>(R.id.tv_bead_text_right).text = text
        view.setOnClickListener { action() }
    }
}
