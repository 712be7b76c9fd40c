/*
 * Inflates the face code detail layout and builds a FaceCodeDetailBinding from it for
 * RealFaceCodeFragment. The child views are looked up in a fixed order: back button, tab layout,
 * page title, pager. The first missing view ends the build with a NullPointerException that names
 * its resource, so the views after it are never checked.
 */
package com.daldafen.module_business_quality.fragment

import androidx.viewbinding.ViewBindings

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R

import app.binding.FaceCodeDetailBinding

class FaceCodeDetailBindingFactory(private val fragment: RealFaceCodeFragment) : Function0<FaceCodeDetailBinding> {
    override fun invoke(): FaceCodeDetailBinding {
        // The layout is inflated with a null parent and attachToRoot set to false, so the root
        // comes back detached.
        val view = fragment.getLayoutInflater().inflate(R.layout.fragment_face_code_detail, null, false)
        val back = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_back) as AppCompatImageView?
        if (back != null) {
            val tabs = ViewBindings.findChildViewById<android.view.View>(view, R.id.tab_layout) as TabLayout?
            if (tabs != null) {
                // The title must exist for the build to succeed, even though it is not passed to
                // the binding.
                val title = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_page_title) as QingRanFontTextView?
                if (title != null) {
                    val pager = ViewBindings.findChildViewById<android.view.View>(view, R.id.viewpager_face_code) as ViewPager2?
                    if (pager != null) {
                        // The root is cast to ConstraintLayout, so a layout with any other root
                        // type fails here with a ClassCastException.
                        return FaceCodeDetailBinding(view as ConstraintLayout, back, tabs, pager)
                    }
                    else {
                        val idx = R.id.viewpager_face_code
                        // The message ends with the full resource name that getResourceName
                        // returns for the missing id, in the form package:id/viewpager_face_code.
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                            idx.let { view.getResources().getResourceName(it) }
                        ))
                    }
                }
                else {
                    val idx = R.id.tv_page_title
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                        idx.let { view.getResources().getResourceName(it) }
                    ))
                }
            }
            else {
                val idx = R.id.tab_layout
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
