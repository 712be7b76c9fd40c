/*
 * Inflates the About screen layout unattached and builds an AboutBinding from it. Each required
 * child view is looked up one after another in a fixed order, and each lookup is nested inside the
 * success of the one before. Only when every lookup succeeds is the binding built, with the root
 * cast to ConstraintLayout. The first view that is not found ends the chain, and its resource name
 * is reported in a NullPointerException.
 */
package com.daldafen.module_business_quality.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AboutBinding
import com.google.android.material.imageview.ShapeableImageView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import androidx.viewbinding.ViewBindings

class AboutBindingInit(private val activity: AboutActivity) : Function0<AboutBinding> {
    override fun invoke(): AboutBinding {
        val root = activity.layoutInflater.inflate(R.layout.activity_about, null, false)
        // Id of the view checked last; reported when a required view is missing
        var missingId = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<android.view.View>(root, R.id.iv_back) as AppCompatImageView?
        if (ivBack != null) {
            missingId = R.id.iv_logo
            val ivLogo = ViewBindings.findChildViewById<android.view.View>(root, R.id.iv_logo) as AppCompatImageView?
            if (ivLogo != null) {
                missingId = R.id.iv_logo_ball
                // iv_logo_ball, view_line_1 and view_line_2 must exist, but they are only checked
                // and never passed into the binding.
                if ((ViewBindings.findChildViewById<android.view.View>(root, R.id.iv_logo_ball) as AppCompatImageView?) != null) {
                    missingId = R.id.iv_shuimo
                    val ivShuimo = ViewBindings.findChildViewById<android.view.View>(root, R.id.iv_shuimo) as ShapeableImageView?
                    if (ivShuimo != null) {
                        missingId = R.id.tv_agreement
                        val tvAgreement = ViewBindings.findChildViewById<android.view.View>(root, R.id.tv_agreement) as QingRanFontTextView?
                        if (tvAgreement != null) {
                            missingId = R.id.tv_page_title
                            val tvPageTitle = ViewBindings.findChildViewById<android.view.View>(root, R.id.tv_page_title) as QingRanFontTextView?
                            if (tvPageTitle != null) {
                                missingId = R.id.tv_private
                                val tvPrivate = ViewBindings.findChildViewById<android.view.View>(root, R.id.tv_private) as QingRanFontTextView?
                                if (tvPrivate != null) {
                                    missingId = R.id.tv_version
                                    val tvVersion = ViewBindings.findChildViewById<android.view.View>(root, R.id.tv_version) as QingRanFontTextView?
                                    if (tvVersion != null) {
                                        missingId = R.id.view_line_1
                                        if (ViewBindings.findChildViewById<android.view.View>(root, R.id.view_line_1) != null) {
                                            missingId = R.id.view_line_2
                                            if (ViewBindings.findChildViewById<android.view.View>(root, R.id.view_line_2) != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root cast fails if the layout's top view is not a
                                                // ConstraintLayout.
                                                return AboutBinding(
                                                    root as ConstraintLayout,
                                                    ivBack,
                                                    ivLogo,
                                                    ivShuimo,
                                                    tvAgreement,
                                                    tvPageTitle,
                                                    tvPrivate,
                                                    tvVersion
                                                )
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
        // Example: if tv_private is absent, missingId was set to R.id.tv_private just before its
        // lookup, so the message names that id and not an earlier, found view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
