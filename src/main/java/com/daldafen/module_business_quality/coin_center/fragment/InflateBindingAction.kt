/*
 * Inflates the withdraw-center layout and wraps its root plus seven child views in a
 * WithdrawCenterBinding, doing by hand what a generated view-binding inflate method does. The
 * fragment supplies only its layoutInflater. Every ID looked up here must exist in the layout,
 * otherwise a NullPointerException naming the missing resource stops the call before any binding
 * is built. The returned view tree is not attached to any parent.
 */
package com.daldafen.module_business_quality.coin_center.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.WithdrawCenterBinding
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.quatevel.monster.R

class InflateBindingAction(private val fragment: WithdrawCenterFragment) : () -> WithdrawCenterBinding {
    override fun invoke(): WithdrawCenterBinding {
        // A null root with attachToRoot false returns the inflated view unattached, and the root
        // element's layout_ attributes are not resolved against a parent, so whoever receives the
        // binding must add or return the view itself.
        val view = fragment.layoutInflater.inflate(R.layout.fragment_withdraw_center, null, false)
        // Each lookup uses the Elvis operator to fail fast, and getResourceName turns the int ID
        // into a readable package:type/name string for the message. All 26 lookups follow this
        // pattern, so renaming or removing an ID in the layout needs the matching change here, or
        // inflation throws.
        val iv_back = view.findViewById<AppCompatImageView>(R.id.iv_back)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_back)}")
        val iv_ball = view.findViewById<AppCompatImageView>(R.id.iv_ball)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_ball)}")
        val iv_ball_1 = view.findViewById<AppCompatImageView>(R.id.iv_ball_1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_ball_1)}")
        val iv_ball_2 = view.findViewById<AppCompatImageView>(R.id.iv_ball_2)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_ball_2)}")
        val iv_ball_3 = view.findViewById<AppCompatImageView>(R.id.iv_ball_3)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_ball_3)}")
        val iv_device = view.findViewById<AppCompatImageView>(R.id.iv_device)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_device)}")
        val iv_device_1 = view.findViewById<AppCompatImageView>(R.id.iv_device_1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_device_1)}")
        val iv_device_2 = view.findViewById<AppCompatImageView>(R.id.iv_device_2)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_device_2)}")
        val iv_device_3 = view.findViewById<AppCompatImageView>(R.id.iv_device_3)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_device_3)}")
        // The RecyclerView is one of the seven child views handed to the binding.
        val rlv_tixian = view.findViewById<RecyclerView>(R.id.rlv_tixian)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rlv_tixian)}")
        // The type argument must match the class of the XML element, since Kotlin casts the
        // looked-up view to it and a mismatch throws ClassCastException instead of the
        // NullPointerException used for missing IDs.
        val shape_view = view.findViewById<ShapeView>(R.id.shape_view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.shape_view)}")
        val shape_view_1 = view.findViewById<ShapeView>(R.id.shape_view_1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.shape_view_1)}")
        val shape_view_2 = view.findViewById<ShapeView>(R.id.shape_view_2)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.shape_view_2)}")
        val shape_view_3 = view.findViewById<ShapeView>(R.id.shape_view_3)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.shape_view_3)}")
        val tv_device = view.findViewById<AppCompatTextView>(R.id.tv_device)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_device)}")
        val tv_device_1 = view.findViewById<AppCompatTextView>(R.id.tv_device_1)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_device_1)}")
        val tv_device_2 = view.findViewById<AppCompatTextView>(R.id.tv_device_2)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_device_2)}")
        val tv_device_3 = view.findViewById<AppCompatTextView>(R.id.tv_device_3)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_device_3)}")
        val tv_device_id = view.findViewById<AppCompatTextView>(R.id.tv_device_id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_device_id)}")
        val tv_device_id_3 = view.findViewById<AppCompatTextView>(R.id.tv_device_id_3)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_device_id_3)}")
        val tv_device_sub = view.findViewById<AppCompatTextView>(R.id.tv_device_sub)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_device_sub)}")
        // tv_make_money, tv_make_xlx and tv_submit are ShapeTextView rather than
        // AppCompatTextView; the binding receives them with that type, so the XML tag and this
        // type argument have to change together.
        val tv_make_money = view.findViewById<ShapeTextView>(R.id.tv_make_money)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_make_money)}")
        val tv_make_xlx = view.findViewById<ShapeTextView>(R.id.tv_make_xlx)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_make_xlx)}")
        val tv_monney = view.findViewById<AppCompatTextView>(R.id.tv_monney)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_monney)}")
        val tv_submit = view.findViewById<ShapeTextView>(R.id.tv_submit)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_submit)}")
        val tv_title = view.findViewById<AppCompatTextView>(R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_title)}")
        // The cast requires the layout's top element to be a ConstraintLayout, or a
        // ClassCastException is thrown. The arguments are positional and must follow the order of
        // WithdrawCenterBinding's constructor parameters; several share a type, so a swap would
        // still compile.
        return WithdrawCenterBinding((view as ConstraintLayout), iv_back, rlv_tixian, tv_device_id, tv_make_money, tv_make_xlx, tv_monney, tv_submit)
    }
}
