/*
 * Builds a HomeBinding2 for the home fragment by inflating its layout and checking, one id at a
 * time, that each required child exists with the expected widget type. The lookups run in a fixed
 * order, and each step first records the id it is about to check. That way the first absent view
 * is the one named in the thrown NullPointerException, and no later lookup runs. Views that are
 * found are passed to the HomeBinding2 constructor. The three views tested only inline are checked
 * but not passed on.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeBinding2
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.shape.view.ShapeView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import androidx.viewbinding.ViewBindings

class HomeBindingInflater(
    private val fragment: V2MonsterHomeFragment
) : Function0<HomeBinding2> {
    /**
     * Each call inflates a fresh view tree and caches nothing, so a caller that needs a single
     * binding must call this only once.
     */
    override fun invoke(): HomeBinding2 {
        // With a null parent and attachToRoot false, inflate returns the layout's own root,
        // detached, and no layout params are generated from a parent.
        val inflated = fragment.layoutInflater.inflate(R.layout.v2_monster_fragment_home_optimize, null, false)

        // id of the view being looked up, reported when it is missing
        var missingId = R.id.gp_money
        // The nullable cast turns only absence into null; a present view of another class throws
        // ClassCastException here instead of reaching the NullPointerException below.
        val group = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.gp_money) as Group?
        if (group != null) {
            missingId = R.id.gp_old
            val group2 = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.gp_old) as Group?
            if (group2 != null) {
                missingId = R.id.iv_air
                val view = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.iv_air) as AppCompatImageView?
                if (view != null) {
                    missingId = R.id.iv_free_t_ball
                    val view2 = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.iv_free_t_ball) as AppCompatImageView?
                    if (view2 != null) {
                        missingId = R.id.iv_logo
                        val view3 = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.iv_logo) as ShapeableImageView?
                        if (view3 != null) {
                            missingId = R.id.iv_t_ball
                            val view4 = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.iv_t_ball) as AppCompatImageView?
                            if (view4 != null) {
                                missingId = R.id.iv_t_ball_right
                                val view5 = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.iv_t_ball_right) as AppCompatImageView?
                                if (view5 != null) {
                                    missingId = R.id.rlv_home
                                    val view6 = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.rlv_home) as RecyclerView?
                                    if (view6 != null) {
                                        missingId = R.id.shape_active_state
                                        // shape_active_state, shape_top_bg and tv_free_crd are
                                        // only checked for presence and type; none of them is
                                        // stored in the binding.
                                        if ((ViewBindings.findChildViewById<android.view.View>(inflated, R.id.shape_active_state) as ShapeView?) != null) {
                                            missingId = R.id.shape_top_bg
                                            if ((ViewBindings.findChildViewById<android.view.View>(inflated, R.id.shape_top_bg) as ShapeView?) != null) {
                                                missingId = R.id.tv_active_state
                                                val view9 = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.tv_active_state) as QingRanFontTextView?
                                                if (view9 != null) {
                                                    missingId = R.id.tv_free_crd
                                                    if ((ViewBindings.findChildViewById<android.view.View>(inflated, R.id.tv_free_crd) as AppCompatTextView?) != null) {
                                                        missingId = R.id.tv_with_draw
                                                        val view11 = ViewBindings.findChildViewById<android.view.View>(inflated, R.id.tv_with_draw) as AppCompatTextView?
                                                        if (view11 != null) {
                                                            // Arguments follow the lookup order, skipping the
                                                            // three presence-only views; the root cast assumes
                                                            // the layout's top element is a ConstraintLayout,
                                                            // otherwise a ClassCastException is thrown.
                                                            return HomeBinding2(inflated as ConstraintLayout, group, group2, view, view2, view3, view4, view5, view6, view9, view11)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if iv_logo is absent,
        // missingId was last set to R.id.iv_logo, so getResourceName puts that id's full
        // package:type/name form into the message.
        throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(missingId)}")
    }


}
