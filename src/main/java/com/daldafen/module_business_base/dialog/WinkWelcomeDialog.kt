/*
 * Shows a fixed welcome message with an animation over a translucent black full-screen overlay,
 * and is built only from a HomeActivity. Unlike TurboLoadingDialog, both the text and the color
 * are constants, so every instance looks the same. onCreate inflates the binding lazily, sets it
 * as the content, then applies the text and the color.
 */
package com.daldafen.module_business_base.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.WinkDialogBinding
import com.airbnb.lottie.LottieAnimationView
import com.hjq.shape.view.ShapeView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import com.quatevel.monster.activity.home.HomeActivity
import androidx.viewbinding.ViewBindings

class WinkWelcomeDialog(
    context: HomeActivity,
): FullScreenDialog(context) {

    val message = "小“怪咖”，欢迎回家"

    /**
     * Uses the same #AARRGGBB form as the loading dialog: alpha 0x80, about half opacity, over
     * black.
     */
    val backgroundColor = "#80000000"

    /**
     * The layout is checked for the animation, shape and text views in that order. Only the root
     * and the text view are kept, and the first missing id aborts with a NullPointerException that
     * is thrown again on each access.
     */
    val binding: WinkDialogBinding by lazy {
        layoutInflater.inflate(R.layout.quality_dialog_wink, null, false).let { view ->
            val animationView = ViewBindings.findChildViewById<android.view.View>(view, R.id.animation_view) as LottieAnimationView?
            if (animationView != null) {
                val shapeView = ViewBindings.findChildViewById<android.view.View>(view, R.id.shape_view) as ShapeView?
                if (shapeView != null) {
                    val tvDesc = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_desc) as QingRanFontTextView?
                    if (tvDesc != null) {
                        return@lazy WinkDialogBinding(view as ConstraintLayout, tvDesc)
                    }
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.tv_desc))
                    )

                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.shape_view))
                )

            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.animation_view))
            )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.desc.text = message
        // The color is a fixed, well-formed constant, so parseColor does not throw here.
        binding.root.setBackgroundColor(Color.parseColor(backgroundColor))
    }
}
