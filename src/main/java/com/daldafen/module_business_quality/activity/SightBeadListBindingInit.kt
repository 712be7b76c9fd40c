/*
 * Inflates the sight bead list layout unattached and builds its binding. It first checks that the
 * fragment host cl_root exists and then that fl_ad_container exists. cl_root is only checked and
 * not stored. The root must be a ConstraintLayout. If a view is absent, a NullPointerException
 * names that view's resource.
 */
package com.daldafen.module_business_quality.activity

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SightBeadListBinding
import com.quatevel.monster.R
import androidx.viewbinding.ViewBindings

class SightBeadListBindingInit(private val activity: SightBeadListActivity) : Function0<SightBeadListBinding> {
    override fun invoke(): SightBeadListBinding {
        val root = activity.layoutInflater.inflate(R.layout.activity_sight_bead_list, null, false)
        // Holds the id being looked up at that moment, so the exception reports the first view
        // that was not found.
        var missingId = R.id.cl_root
        if ((ViewBindings.findChildViewById<android.view.View>(root, R.id.cl_root) as FrameLayout?) != null) {
            missingId = R.id.fl_ad_container
            val flAdContainer = ViewBindings.findChildViewById<android.view.View>(root, R.id.fl_ad_container) as FrameLayout?
            if (flAdContainer != null) {
                return SightBeadListBinding(root as ConstraintLayout, flAdContainer)
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
