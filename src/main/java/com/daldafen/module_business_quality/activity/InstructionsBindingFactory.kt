/*
 * Inflates the instructions layout and checks that seven child views exist, in a fixed order. It
 * stops at the first missing view and throws an error naming it. When all seven are found, it
 * builds an InstructionsBinding from the root and three of the image views.
 */
package com.daldafen.module_business_quality.activity

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import binding.InstructionsBinding
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R

class InstructionsBindingFactory(private val activity: InstructionsActivity) :
    () -> InstructionsBinding {
    override fun invoke(): InstructionsBinding {
        val inflate: View = activity.layoutInflater
            .inflate(R.layout.activity_instructions, null, false)
        // i is updated before each lookup, so it still holds the failing ID when the chain breaks.
        var i: Int = R.id.fl_ad_container
        val flAdContainer = ViewBindings.findChildViewById<FrameLayout>(inflate, i)
        if (flAdContainer != null) {
            i = R.id.iv_about
            val ivAbout = ViewBindings.findChildViewById<AppCompatImageView>(inflate, i)
            if (ivAbout != null) {
                i = R.id.iv_back
                val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(inflate, i)
                if (ivBack != null) {
                    i = R.id.iv_start_game
                    val ivStartGame = ViewBindings.findChildViewById<AppCompatImageView>(inflate, i)
                    if (ivStartGame != null) {
                        i = R.id.tv_first
                        val tvFirst = ViewBindings.findChildViewById<AppCompatTextView>(inflate, i)
                        if (tvFirst != null) {
                            i = R.id.tv_page_title
                            val tvPageTitle = ViewBindings.findChildViewById<QingRanFontTextView>(inflate, i)
                            if (tvPageTitle != null) {
                                i = R.id.view_bg
                                val viewBg = ViewBindings.findChildViewById<View>(inflate, i)
                                if (viewBg != null) {
                                    // fl_ad_container, tv_first, tv_page_title and view_bg are
                                    // checked for existence only. They are not passed to the
                                    // binding.
                                    return InstructionsBinding(inflate as ConstraintLayout, ivAbout, ivBack, ivStartGame)
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_back is missing, i still equals R.id.iv_back here, and the message
        // gives that resource's name.
        val missingId: String = inflate.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
