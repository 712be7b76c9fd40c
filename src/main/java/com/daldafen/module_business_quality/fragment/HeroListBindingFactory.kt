/*
 * Inflates the hero list layout and builds a ListWithIconBinding for RealHeroListFragment. The
 * back button, the recycler view and the title are checked in that order. The first missing view
 * stops the build with a NullPointerException that names its resource.
 */
package com.daldafen.module_business_quality.fragment

import androidx.viewbinding.ViewBindings

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.ListWithIconBinding
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R

class HeroListBindingFactory(private val fragment: RealHeroListFragment) : Function0<ListWithIconBinding> {
    override fun invoke(): ListWithIconBinding {
        // The layout is inflated detached, with a null parent and attachToRoot set to false.
        val view = fragment.getLayoutInflater().inflate(R.layout.fragment_hero_list, null, false)
        val back = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_back) as AppCompatImageView?
        if (back != null) {
            val list = ViewBindings.findChildViewById<android.view.View>(view, R.id.rlv_shot_bead) as RecyclerView?
            if (list != null) {
                // The title only has to exist; the binding keeps just the root, the back button
                // and the list.
                val title = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_title) as QingRanFontTextView?
                if (title != null) {
                    // A root that is not a ConstraintLayout fails this cast.
                    return ListWithIconBinding(view as ConstraintLayout, back, list)
                }
                else {
                    val idx = R.id.tv_title
                    // Every missing view uses the same message pattern, so the resource name is
                    // the only part that tells them apart.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                        idx.let { view.getResources().getResourceName(it) }
                    ))
                }
            }
            else {
                val idx = R.id.rlv_shot_bead
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                    idx.let { view.getResources().getResourceName(it) }
                ))
            }
        }
        else {
            val idx = R.id.iv_back
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                idx.let { view.getResources().getResourceName(it) }
            ))
        }
    }
}
