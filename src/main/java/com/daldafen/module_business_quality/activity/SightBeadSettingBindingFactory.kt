/*
 * Inflates the sight-bead settings layout and builds its binding by checking, in a fixed order,
 * that each required child exists, including six views inside the included advanced-sight layout.
 * Two labelled run blocks act as exits. A top-level miss leaves outer and reports the view held in
 * id, while a miss inside the include leaves include and reports the one held in includeId.
 * SightBeadSettingBinding receives the root plus thirteen views, and the rest are only checked for
 * presence. A view whose class differs from its cast throws ClassCastException rather than the
 * missing-view error.
 */
package com.daldafen.module_business_quality.activity

import androidx.viewbinding.ViewBindings

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SightBeadSettingBinding
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R

//创建ViewBinding实例
internal class SightBeadSettingBindingFactory(private val activity: SightBeadSettingActivity) : Function0<SightBeadSettingBinding> {

    override fun invoke(): SightBeadSettingBinding {
        // A null parent with attachToRoot false returns the layout's detached root, which is later
        // cast to ConstraintLayout as the binding's root.
        val view = activity.layoutInflater.inflate(R.layout.activity_sight_bead_setting, null, false)
        // 记录当前查找的视图 ID，用于缺失时的报错信息
        var id = R.id.et_input_sight
        // Every return@outer skips to the final throw, leaving id set to the lookup that failed.
        run outer@{
            val etInputSight = ViewBindings.findChildViewById<android.view.View>(view, R.id.et_input_sight) as AppCompatEditText? ?: return@outer
            id = R.id.fl_ad_container
            // Only presence is checked here, and the found frame is not kept for the binding.
            ViewBindings.findChildViewById<android.view.View>(view, R.id.fl_ad_container) as FrameLayout? ?: return@outer
            id = R.id.include_advanced_sight
            // The include root is fetched as a plain View with no cast, so any view type passes
            // this check. Its children are searched next.
            val includeAdvancedSight = ViewBindings.findChildViewById<android.view.View>(view, R.id.include_advanced_sight) ?: return@outer
            // include 布局内的视图缺失时，按 include 布局报错
            var includeId = R.id.iv_left
            // Lookups in this block search only under includeAdvancedSight, so a view with the
            // same id elsewhere in the outer layout does not satisfy them.
            run include@{
                // As with the other five include children, the result is discarded, so these
                // lookups only verify that the views exist.
                ViewBindings.findChildViewById<android.view.View>(includeAdvancedSight, R.id.iv_left) as AppCompatImageView? ?: return@include
                includeId = R.id.iv_point
                ViewBindings.findChildViewById<android.view.View>(includeAdvancedSight, R.id.iv_point) as AppCompatImageView? ?: return@include
                includeId = R.id.iv_right
                ViewBindings.findChildViewById<android.view.View>(includeAdvancedSight, R.id.iv_right) as AppCompatImageView? ?: return@include
                includeId = R.id.ll_parent
                ViewBindings.findChildViewById<android.view.View>(includeAdvancedSight, R.id.ll_parent) as LinearLayout? ?: return@include
                includeId = R.id.tv_bead_text_left
                ViewBindings.findChildViewById<android.view.View>(includeAdvancedSight, R.id.tv_bead_text_left) as AppCompatTextView? ?: return@include
                includeId = R.id.tv_bead_text_right
                ViewBindings.findChildViewById<android.view.View>(includeAdvancedSight, R.id.tv_bead_text_right) as AppCompatTextView? ?: return@include
                val advancedSightLayout = includeAdvancedSight as ConstraintLayout
                // From here the lookups search the whole inflated tree again. They still sit
                // inside the include block, so a miss returns to outer and is reported through id,
                // not includeId.
                id = R.id.iv_back
                val ivBack = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_back) as AppCompatImageView? ?: return@outer
                id = R.id.iv_green_point
                val ivGreenPoint = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_green_point) as AppCompatImageView? ?: return@outer
                id = R.id.iv_logo
                // Like iv_shot_bead_ball, iv_t_ball_big, both svga views and tv_title, this view
                // is checked but not stored.
                ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_logo) as AppCompatImageView? ?: return@outer
                id = R.id.iv_red_point
                val ivRedPoint = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_red_point) as AppCompatImageView? ?: return@outer
                id = R.id.iv_shot_bead_ball
                ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_shot_bead_ball) as AppCompatImageView? ?: return@outer
                id = R.id.iv_shot_bead_big
                val ivShotBeadBig = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_shot_bead_big) as AppCompatImageView? ?: return@outer
                id = R.id.iv_t_ball_big
                ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_t_ball_big) as AppCompatImageView? ?: return@outer
                id = R.id.svga_left
                ViewBindings.findChildViewById<android.view.View>(view, R.id.svga_left) as AppCompatImageView? ?: return@outer
                id = R.id.svga_right
                ViewBindings.findChildViewById<android.view.View>(view, R.id.svga_right) as AppCompatImageView? ?: return@outer
                id = R.id.tv_close
                val tvClose = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_close) as AppCompatTextView? ?: return@outer
                id = R.id.tv_confirm
                val tvConfirm = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_confirm) as AppCompatTextView? ?: return@outer
                id = R.id.tv_confirm_custom
                val tvConfirmCustom = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_confirm_custom) as AppCompatTextView? ?: return@outer
                id = R.id.tv_float
                val tvFloat = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_float) as AppCompatTextView? ?: return@outer
                id = R.id.tv_help
                val tvHelp = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_help) as AppCompatTextView? ?: return@outer
                id = R.id.tv_normal_green
                val tvNormalGreen = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_normal_green) as AppCompatTextView? ?: return@outer
                id = R.id.tv_normal_red
                val tvNormalRed = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_normal_red) as AppCompatTextView? ?: return@outer
                id = R.id.tv_page_title
                val tvPageTitle = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_page_title) as QingRanFontTextView? ?: return@outer
                id = R.id.tv_title
                ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_title) as AppCompatTextView? ?: return@outer
                // This is reached only after every include child and every outer view is found, so
                // both throws below follow a failed lookup.
                return SightBeadSettingBinding(
                    view as ConstraintLayout, etInputSight, ivBack, ivGreenPoint, ivRedPoint, ivShotBeadBig,
                    tvClose, tvConfirm, tvConfirmCustom, tvFloat, tvHelp, tvNormalGreen, tvNormalRed, tvPageTitle
                )
            }
            // This is reached only when an include child is missing. getResourceName gives the
            // package:id/name form, so an absent iv_point yields a message ending in id/iv_point.
            val includeResourceName = includeAdvancedSight.resources.getResourceName(includeId)
            throw NullPointerException("Missing required view with ID: " + includeResourceName)
        }
        // This is reached from any top-level miss, including a missing include root, because id
        // was set to include_advanced_sight before that lookup.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
