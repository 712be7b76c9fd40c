/*
 * Builds a draggable floating view from float_sight_bead through EasyFloat. showSightBead clears
 * the tagged float, inflates the layout, and lets setImage fill or hide each of its two image
 * views before the float is shown.
 */
package common

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.quatevel.monster.R

/**
 * 悬浮准星：准星图标加瞄准点，悬浮在所有界面之上，可拖动；点击执行 onClick。
 * Uses the tag the close button dismisses ("sightBeadFloatTag"); a float already up is replaced.
 */
object SightFloatHelper {

    /**
     * @param iconRes  准星图标，-1 不显示
     * @param selected 瞄准点图片（红点/绿点），-1 不显示
     */
    fun showSightBead(activity: Activity, iconRes: Int, selected: Int, onClick: () -> Unit) {
        EasyFloat.dismiss("sightBeadFloatTag", true)
        EasyFloat.with(activity)
            .setTag("sightBeadFloatTag")
            .setLayout(R.layout.float_sight_bead) { view ->
                setImage(view.findViewById(R.id.iv_shot_bead), iconRes)
                setImage(view.findViewById(R.id.iv_point), selected)
                // The listener sits on the whole inflated view, so a tap anywhere on the float
                // runs onClick, not only a tap on the icon.
                view.setOnClickListener { onClick() }
            }
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.DEFAULT)
            .setDragEnable(true)
            .show()
    }

    private fun setImage(imageView: ImageView, res: Int) {
        // GONE also removes the view from layout, so a hidden icon or point leaves no empty gap in
        // the float.
        if (res == -1) {
            imageView.visibility = View.GONE
        } else {
            // Any value other than -1 is passed straight through as a drawable resource ID.
            imageView.setImageResource(res)
        }
    }
}
