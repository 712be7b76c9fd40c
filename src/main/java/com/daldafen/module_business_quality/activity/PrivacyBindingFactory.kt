/*
 * Inflates the privacy layout and checks its three child views in order. It throws on the first
 * one that is missing. Otherwise it builds a PrivacyBinding from the root and those three views.
 */
package com.daldafen.module_business_quality.activity

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.PrivacyBinding
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R

class PrivacyBindingFactory(private val activity: PrivacyActivity) :
    () -> PrivacyBinding {
    override fun invoke(): PrivacyBinding {
        val inflate: View = activity.layoutInflater
            .inflate(R.layout.activity_privacy, null, false)
        // i tracks the ID being looked up, so the final error names the view that broke the chain.
        var i: Int = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(inflate, i)
        if (ivBack != null) {
            i = R.id.tv_page_title
            val tvPageTitle = ViewBindings.findChildViewById<QingRanFontTextView>(inflate, i)
            if (tvPageTitle != null) {
                i = R.id.tv_private_content
                val tvPrivateContent = ViewBindings.findChildViewById<AppCompatTextView>(inflate, i)
                if (tvPrivateContent != null) {
                    // The root must be a ConstraintLayout, or this cast throws.
                    return PrivacyBinding(inflate as ConstraintLayout, ivBack, tvPageTitle, tvPrivateContent)
                }
            }
        }
        // For example, a missing tv_private_content leaves i at R.id.tv_private_content, and the
        // message gives that resource's name.
        val missingId: String = inflate.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
