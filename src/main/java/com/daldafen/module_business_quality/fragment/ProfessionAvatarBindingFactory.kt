/*
 * Builds a ProfessionAvatarBinding from the fragment's own layout inflater by inflating one layout
 * and resolving each required child view by ID. Every lookup ends in an elvis throw, so a layout
 * missing any of these IDs fails at once with a NullPointerException naming the resource, not
 * later with a null view. The class is itself a zero-argument function returning the binding, so
 * it can be passed wherever such a supplier is expected. Each call to invoke inflates a fresh view
 * tree.
 */
package com.daldafen.module_business_quality.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import binding.ProfessionAvatarBinding
import com.quatevel.monster.R

class ProfessionAvatarBindingFactory (
    private val fragment: RealProfessionAvatarFragment
) : () -> ProfessionAvatarBinding {

    override fun invoke(): ProfessionAvatarBinding {
        // With a null parent and attachToRoot false, the root comes back detached and its layout
        // params are not resolved against any container.
        val rootView = fragment.layoutInflater.inflate(R.layout.fragment_real_professtion, null, false)
        val flAdContainer = rootView.findViewById<android.widget.FrameLayout>(R.id.fl_ad_container) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.fl_ad_container)}")
        val flRoot = rootView.findViewById<android.widget.FrameLayout>(R.id.fl_root) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.fl_root)}")
        val ivBack = rootView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_back) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iv_back)}")
        val ivProfession = rootView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_profession) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iv_profession)}")
        val ivRealAvatar = rootView.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_real_avatar) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.iv_real_avatar)}")
        val tvActivate = rootView.findViewById<com.daldafen.quality.module_base.widget.QingRanFontTextView>(R.id.tv_activate) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_activate)}")
        rootView.findViewById<com.daldafen.quality.module_base.widget.QingRanFontTextView>(R.id.tv_page_title) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_page_title)}")
        val tvPurchase = rootView.findViewById<com.daldafen.quality.module_base.widget.QingRanFontTextView>(R.id.tv_purchase) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_purchase)}")
        val tvTips = rootView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_tips) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_tips)}")
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and
        // the arguments must follow the binding constructor's parameter order.
        return ProfessionAvatarBinding(rootView as ConstraintLayout, flRoot, ivBack, ivRealAvatar, tvActivate, tvPurchase, tvTips)
    }
}
