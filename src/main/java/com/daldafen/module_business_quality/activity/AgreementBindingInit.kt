/*
 * Inflates the agreement layout unattached and builds an AgreementBinding from the back icon, page
 * title and content text views. These are looked up in that order, and each lookup runs only if
 * the previous one succeeded, so missingId always holds the id of the first view that was not
 * found.
 */
package com.daldafen.module_business_quality.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AgreementBinding
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import androidx.viewbinding.ViewBindings

class AgreementBindingInit(private val activity: AgreementActivity) : Function0<AgreementBinding> {
    override fun invoke(): AgreementBinding {
        val root = activity.layoutInflater.inflate(R.layout.activity_agreement, null, false)
        // Id of the view checked last; reported when a required view is missing
        var missingId = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<android.view.View>(root, R.id.iv_back) as AppCompatImageView?
        if (ivBack != null) {
            missingId = R.id.tv_page_title
            val tvPageTitle = ViewBindings.findChildViewById<android.view.View>(root, R.id.tv_page_title) as QingRanFontTextView?
            if (tvPageTitle != null) {
                missingId = R.id.tv_private_content
                val tvPrivateContent = ViewBindings.findChildViewById<android.view.View>(root, R.id.tv_private_content) as AppCompatTextView?
                if (tvPrivateContent != null) {
                    // Reached only when all three views exist; the root itself must be a
                    // ConstraintLayout, or the cast throws.
                    return AgreementBinding(root as ConstraintLayout, ivBack, tvPageTitle, tvPrivateContent)
                }
            }
        }
        // Turns the numeric id into its resource name so the exception message shows which view in
        // the layout was absent.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
