/*
 * Inflates the card-number purchase layout and builds CardNumBinding, checking each required child
 * in a fixed order. Before each lookup, id is set to the view about to be searched. On the first
 * miss, return@outer leaves the run block and the exception names that view. The binding receives
 * the root plus eleven children, and iv_logo and t_ball are only checked for presence. A view
 * whose class differs from its cast throws ClassCastException instead of the missing-view error.
 */
package com.daldafen.module_business_quality.activity

import androidx.viewbinding.ViewBindings

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CardNumBinding
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R

// 绑定初始化
internal class CardNumBindingFactory(private val activity: CardNumPurchaseActivity) : Function0<CardNumBinding> {

    override fun invoke(): CardNumBinding {
        // A null parent with attachToRoot false returns the layout's detached root, which is later
        // cast to ConstraintLayout as the binding's root.
        val view = activity.layoutInflater.inflate(R.layout.activity_cardnum_activite, null, false)
        // 记录当前查找的视图 ID，用于缺失时的报错信息
        var id = R.id.et_card_num_input
        // The labelled block lets any failed lookup jump straight to the throw below while id
        // still holds the view that failed.
        run outer@{
            val etCardNumInput = ViewBindings.findChildViewById<android.view.View>(view, R.id.et_card_num_input) as AppCompatEditText? ?: return@outer
            id = R.id.fl_ad_container
            val flAdContainer = ViewBindings.findChildViewById<android.view.View>(view, R.id.fl_ad_container) as FrameLayout? ?: return@outer
            id = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_back) as AppCompatImageView? ?: return@outer
            id = R.id.iv_discount
            val ivDiscount = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_discount) as AppCompatImageView? ?: return@outer
            id = R.id.iv_free_enter
            val ivFreeEnter = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_free_enter) as AppCompatImageView? ?: return@outer
            id = R.id.iv_logo
            // This view is checked for presence, but the result is discarded and not passed to the
            // binding.
            ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_logo) as AppCompatImageView? ?: return@outer
            id = R.id.iv_shuimo
            val ivShuimo = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_shuimo) as AppCompatImageView? ?: return@outer
            id = R.id.t_ball
            ViewBindings.findChildViewById<android.view.View>(view, R.id.t_ball) as AppCompatImageView? ?: return@outer
            id = R.id.tv_activate
            val tvActivate = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_activate) as AppCompatTextView? ?: return@outer
            id = R.id.tv_free_name
            val tvFreeName = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_free_name) as AppCompatTextView? ?: return@outer
            id = R.id.tv_page_title
            val tvPageTitle = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_page_title) as QingRanFontTextView? ?: return@outer
            id = R.id.tv_purchase
            val tvPurchase = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_purchase) as AppCompatTextView? ?: return@outer
            id = R.id.tv_tips
            val tvTips = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_tips) as AppCompatTextView? ?: return@outer
            // This is reached only when all thirteen lookups succeed, so the exception below
            // cannot follow a complete binding.
            return CardNumBinding(
                view as ConstraintLayout, etCardNumInput, flAdContainer, ivBack, ivDiscount, ivFreeEnter,
                ivShuimo, tvActivate, tvFreeName, tvPageTitle, tvPurchase, tvTips
            )
        }
        // getResourceName returns the package:id/name form. For example, if iv_discount is absent,
        // id holds R.id.iv_discount and the message ends in id/iv_discount.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
