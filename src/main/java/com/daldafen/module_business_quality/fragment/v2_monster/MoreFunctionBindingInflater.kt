/*
 * Builds a MoreFunctionBinding by inflating the more-function layout and checking, in a fixed
 * order, that six required children exist with the expected types. Before each lookup, missingId
 * is set to that id, so a failure names the first missing view. Only the two image views and the
 * RecyclerView go into the binding; the remaining three are verified and then dropped.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.MoreFunctionBinding
import com.hjq.shape.view.ShapeView
import com.daldafen.quality.module_base.widget.DingFontTextView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import androidx.viewbinding.ViewBindings

class MoreFunctionBindingInflater(
    private val fragment: V2MonsterMoreFunctionFragment
) :  Function0<MoreFunctionBinding>{
    override fun invoke(): MoreFunctionBinding {
        // Every call inflates a new, detached tree with no parent, so repeated calls yield
        // separate bindings.
        val inflated = fragment.layoutInflater.inflate(R.layout.v2_monster_fragment_more_function, null, false)

        // id of the view being looked up, reported when it is missing
        var missingId = R.id.iv_air
        val view = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.iv_air) as AppCompatImageView?
        if (view != null) {
            missingId = R.id.iv_t_ball_right
            val view2 = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.iv_t_ball_right) as AppCompatImageView?
            if (view2 != null) {
                missingId = R.id.rlv_more_function
                val view3 = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.rlv_more_function) as RecyclerView?
                if (view3 != null) {
                    missingId = R.id.shape_top_bg
                    // shape_top_bg, tv_sub_title and tv_title are checked only for presence and
                    // class; a present view of the wrong class throws ClassCastException rather
                    // than giving null.
                    if ((ViewBindings.findChildViewById<android.view.View>(inflated, R.id.shape_top_bg) as ShapeView?) != null) {
                        missingId = R.id.tv_sub_title
                        if ((ViewBindings.findChildViewById<android.view.View>(inflated, R.id.tv_sub_title) as DingFontTextView?) != null) {
                            missingId = R.id.tv_title
                            if ((ViewBindings.findChildViewById<android.view.View>(inflated, R.id.tv_title) as QingRanFontTextView?) != null) {
                                // The root cast assumes the layout's top element is a
                                // ConstraintLayout; any other root fails here with
                                // ClassCastException.
                                return MoreFunctionBinding(inflated as ConstraintLayout, view, view2, view3)
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, a missing rlv_more_function leaves
        // missingId at that id, and the message carries its full resource name.
        throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(missingId)}")
    }
}
