package com.daldafen.module_business_quality.activity

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.SightBeadSettingBinding
import bindingutil.ViewBindingUtils
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R

//创建ViewBinding实例
internal class SightBeadSettingBindingFactory(private val activity: SightBeadSettingActivity) : Function0<SightBeadSettingBinding> {

    /**
     * Inflates the layout without a parent and checks every required view in order; the first one
     * missing aborts with an exception.
     */
    override fun invoke(): SightBeadSettingBinding {
        val view = activity.layoutInflater.inflate(R.layout.activity_sight_bead_setting, null, false)
        // 记录当前查找的视图 ID，用于缺失时的报错信息
        var id = R.id.et_input_sight
        // Top-level lookups leave this block on null and are reported through id, so id is set
        // before each one.
        run outer@{
            val etInputSight = ViewBindingUtils.findChildViewById(R.id.et_input_sight, view) as AppCompatEditText? ?: return@outer
            id = R.id.fl_ad_container
            ViewBindingUtils.findChildViewById(R.id.fl_ad_container, view) as FrameLayout? ?: return@outer
            id = R.id.include_advanced_sight
            // Kept untyped here; its children are checked next and its class only at the cast
            // below.
            val includeAdvancedSight = ViewBindingUtils.findChildViewById(R.id.include_advanced_sight, view) ?: return@outer
            // include 布局内的视图缺失时，按 include 布局报错
            var includeId = R.id.iv_left
            // Lookups inside the include leave this block instead, so a missing child is reported
            // by includeId against the include view.
            run include@{
                ViewBindingUtils.findChildViewById(R.id.iv_left, includeAdvancedSight) as AppCompatImageView? ?: return@include
                includeId = R.id.iv_point
                ViewBindingUtils.findChildViewById(R.id.iv_point, includeAdvancedSight) as AppCompatImageView? ?: return@include
                includeId = R.id.iv_right
                ViewBindingUtils.findChildViewById(R.id.iv_right, includeAdvancedSight) as AppCompatImageView? ?: return@include
                includeId = R.id.ll_parent
                ViewBindingUtils.findChildViewById(R.id.ll_parent, includeAdvancedSight) as LinearLayout? ?: return@include
                includeId = R.id.tv_bead_text_left
                ViewBindingUtils.findChildViewById(R.id.tv_bead_text_left, includeAdvancedSight) as AppCompatTextView? ?: return@include
                includeId = R.id.tv_bead_text_right
                ViewBindingUtils.findChildViewById(R.id.tv_bead_text_right, includeAdvancedSight) as AppCompatTextView? ?: return@include
                // The include root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                val advancedSightLayout = includeAdvancedSight as ConstraintLayout
                id = R.id.iv_back
                // From here lookups leave the outer block again, so a missing view is reported
                // through id, not includeId.
                val ivBack = ViewBindingUtils.findChildViewById(R.id.iv_back, view) as AppCompatImageView? ?: return@outer
                id = R.id.iv_green_point
                val ivGreenPoint = ViewBindingUtils.findChildViewById(R.id.iv_green_point, view) as AppCompatImageView? ?: return@outer
                id = R.id.iv_logo
                // This view, the ball images, svga_left, svga_right and tv_title are only checked
                // for existence and not kept.
                ViewBindingUtils.findChildViewById(R.id.iv_logo, view) as AppCompatImageView? ?: return@outer
                id = R.id.iv_red_point
                val ivRedPoint = ViewBindingUtils.findChildViewById(R.id.iv_red_point, view) as AppCompatImageView? ?: return@outer
                id = R.id.iv_shot_bead_ball
                ViewBindingUtils.findChildViewById(R.id.iv_shot_bead_ball, view) as AppCompatImageView? ?: return@outer
                id = R.id.iv_shot_bead_big
                val ivShotBeadBig = ViewBindingUtils.findChildViewById(R.id.iv_shot_bead_big, view) as AppCompatImageView? ?: return@outer
                id = R.id.iv_t_ball_big
                ViewBindingUtils.findChildViewById(R.id.iv_t_ball_big, view) as AppCompatImageView? ?: return@outer
                id = R.id.svga_left
                ViewBindingUtils.findChildViewById(R.id.svga_left, view) as AppCompatImageView? ?: return@outer
                id = R.id.svga_right
                ViewBindingUtils.findChildViewById(R.id.svga_right, view) as AppCompatImageView? ?: return@outer
                id = R.id.tv_close
                val tvClose = ViewBindingUtils.findChildViewById(R.id.tv_close, view) as AppCompatTextView? ?: return@outer
                id = R.id.tv_confirm
                val tvConfirm = ViewBindingUtils.findChildViewById(R.id.tv_confirm, view) as AppCompatTextView? ?: return@outer
                id = R.id.tv_confirm_custom
                val tvConfirmCustom = ViewBindingUtils.findChildViewById(R.id.tv_confirm_custom, view) as AppCompatTextView? ?: return@outer
                id = R.id.tv_float
                val tvFloat = ViewBindingUtils.findChildViewById(R.id.tv_float, view) as AppCompatTextView? ?: return@outer
                id = R.id.tv_help
                val tvHelp = ViewBindingUtils.findChildViewById(R.id.tv_help, view) as AppCompatTextView? ?: return@outer
                id = R.id.tv_normal_green
                val tvNormalGreen = ViewBindingUtils.findChildViewById(R.id.tv_normal_green, view) as AppCompatTextView? ?: return@outer
                id = R.id.tv_normal_red
                val tvNormalRed = ViewBindingUtils.findChildViewById(R.id.tv_normal_red, view) as AppCompatTextView? ?: return@outer
                id = R.id.tv_page_title
                val tvPageTitle = ViewBindingUtils.findChildViewById(R.id.tv_page_title, view) as QingRanFontTextView? ?: return@outer
                id = R.id.tv_title
                ViewBindingUtils.findChildViewById(R.id.tv_title, view) as AppCompatTextView? ?: return@outer
                // Only the views held in vals go into the binding, in the order the constructor
                // expects.
                return SightBeadSettingBinding(
                    view as ConstraintLayout, etInputSight, ivBack, ivGreenPoint, ivRedPoint, ivShotBeadBig,
                    tvClose, tvConfirm, tvConfirmCustom, tvFloat, tvHelp, tvNormalGreen, tvNormalRed, tvPageTitle
                )
            }
            // Reached only when a child of the include is missing.
            val includeResourceName = includeAdvancedSight.resources.getResourceName(includeId)
            throw NullPointerException("Missing required view with ID: " + includeResourceName)
        }
        // Reached only when a top-level lookup returned null; the message names the resource of
        // the last id set.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
