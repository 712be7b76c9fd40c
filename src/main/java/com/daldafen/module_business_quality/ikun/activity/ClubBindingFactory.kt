/*
 * Builds the ActivityIkunClubBinding for IKunClubActivity by hand, as a function object that can
 * be invoked wherever a binding-producing lambda is expected. It inflates the club layout with no
 * parent, looks up six views by ID and fails fast with a NullPointerException naming the first
 * missing ID. Only the root and four views are passed to the binding.
 */
package com.daldafen.module_business_quality.ikun.activity

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.quatevel.monster.R

import app.binding.ActivityIkunClubBinding

class ClubBindingFactory(private val activity: IKunClubActivity) : () -> ActivityIkunClubBinding {

    override fun invoke(): ActivityIkunClubBinding {
        // With a null root and attachToRoot false, the inflated view carries no parent layout
        // params and must be attached by the caller.
        val view = activity.layoutInflater.inflate(R.layout.activity_ikun_club, null, false)

        // checked for presence only, not kept in the binding
        val ikComposeView = view.findViewById<FrameLayout>(R.id.fl_ad_container)
                ?: throwMissingViewException(view, R.id.fl_ad_container)
        val ivBack = view.findViewById<AppCompatImageView>(R.id.iv_back)
                ?: throwMissingViewException(view, R.id.iv_back)
        val ivIkun = view.findViewById<AppCompatImageView>(R.id.iv_gif_ikun)
                ?: throwMissingViewException(view, R.id.iv_gif_ikun)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
                ?: throwMissingViewException(view, R.id.tab_layout)
        // checked for presence only, not kept in the binding
        val viewContent = view.findViewById<View>(R.id.view_content)
                ?: throwMissingViewException(view, R.id.view_content)
        val viewpager = view.findViewById<ViewPager2>(R.id.viewpager_face_code)
                ?: throwMissingViewException(view, R.id.viewpager_face_code)

        // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
        return ActivityIkunClubBinding(
                view as ConstraintLayout,
                ivBack,
                ivIkun,
                tabLayout,
                viewpager

        )

    }

    /**
     * Returning Nothing lets each elvis branch type-check, so every lookup above yields a non-null
     * view.
     */
    private fun throwMissingViewException(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}
