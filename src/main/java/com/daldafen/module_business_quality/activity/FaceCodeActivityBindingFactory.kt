/*
 * Inflates the face-code activity layout without a parent and wraps it in a ScreenFrameBinding
 * once both required frames are found. If either frame is missing, it throws a
 * NullPointerException that names the missing resource.
 */
package com.daldafen.module_business_quality.activity

import androidx.viewbinding.ViewBindings

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScreenFrameBinding
import com.quatevel.monster.R

/** 创建 ViewBinding */
class FaceCodeActivityBindingFactory(
    private val activity: FaceCodeDetailActivity
) : () -> ScreenFrameBinding {
    override fun invoke(): ScreenFrameBinding {
        val inflater = activity.layoutInflater
        val root = inflater.inflate(R.layout.activity_face_code, null, false)
        // id always holds the lookup in progress, so the exception names whichever view was
        // missing first: fl_ad_container, or else fl_root.
        var id = R.id.fl_ad_container
        val flAdContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_ad_container)
        if (flAdContainer != null) {
            id = R.id.fl_root
            if (ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_root) != null) {
                // fl_root is only checked for presence and is not stored. The cast fails if the
                // layout root is not a ConstraintLayout.
                return ScreenFrameBinding(root as ConstraintLayout, flAdContainer)
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
