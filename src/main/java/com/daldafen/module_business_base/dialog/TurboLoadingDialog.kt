/*
 * Shows a full-screen loading overlay with an animation and a short text on a tinted background.
 * The one-argument constructor supplies a default message and a translucent black color. onCreate
 * inflates the binding, sets it as the content, then applies the text and the color. If a required
 * view is missing from the layout, inflation aborts with a NullPointerException naming the first
 * missing id.
 */
package com.daldafen.module_business_base.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import bindings.TurboDialogBinding
import com.airbnb.lottie.LottieAnimationView
import com.hjq.shape.view.ShapeView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import androidx.viewbinding.ViewBindings

class TurboLoadingDialog(
    context: FragmentActivity,
    val message: String?,
    val backgroundColor: String?,
) : FullScreenDialog(context) {

    /**
     * The color string is in #AARRGGBB form. Alpha 0x80 is 128 of 255, which gives roughly
     * half-transparent black.
     */
    constructor(context: FragmentActivity) : this(context, "配置中", "#80000000")

    /**
     * The animation and shape views are only checked for presence. The binding keeps just the root
     * and the text view, and the first missing id aborts with a NullPointerException.
     */
    val binding: TurboDialogBinding by lazy {
        layoutInflater.inflate(R.layout.quality_dialog_turbo, null, false).let { view ->
            val animationView = ViewBindings.findChildViewById<android.view.View>(view, R.id.animation_view) as LottieAnimationView?
            if (animationView != null) {
                val shapeView = ViewBindings.findChildViewById<android.view.View>(view, R.id.shape_view) as ShapeView?
                if (shapeView != null) {
                    val tvDesc = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_desc) as QingRanFontTextView?
                    if (tvDesc != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return@lazy TurboDialogBinding(view as ConstraintLayout, tvDesc)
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

        // A null message leaves the text view empty.
        binding.desc.text = message
        // Color.parseColor throws for a null or malformed string, so callers of the primary
        // constructor must pass #RRGGBB or #AARRGGBB, for example "#80000000".
        binding.root.setBackgroundColor(Color.parseColor(backgroundColor))
    }
}
