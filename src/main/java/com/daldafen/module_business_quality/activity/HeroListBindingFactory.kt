/*
 * Inflates the hero-list layout and builds a TabFrameBinding from it. It first checks that both
 * required child views exist. If one is missing, it throws an error naming that view.
 */
package com.daldafen.module_business_quality.activity

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.TabFrameBinding
import com.quatevel.monster.R

class HeroListBindingFactory(private val activity: HeroListActivity) :
    () -> TabFrameBinding {
    override fun invoke(): TabFrameBinding {
        val inflate: View = activity.layoutInflater
            .inflate(R.layout.quality_activity_hero_king_list, null, false)
        // i always holds the ID being checked, so the error at the end names the first view not
        // found.
        var i: Int = R.id.cl_root
        val clRoot = ViewBindings.findChildViewById<FrameLayout>(inflate, i)
        // cl_root is only checked for presence and is not passed to the binding.
        if (clRoot != null) {
            i = R.id.fl_ad_container
            val flAdContainer = ViewBindings.findChildViewById<FrameLayout>(inflate, i)
            if (flAdContainer != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws.
                return TabFrameBinding(inflate as ConstraintLayout, flAdContainer)
            }
        }
        val missingId: String = inflate.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
