/*
 * Shows a full-screen confirmation dialog with a fixed title, a message from the caller, two
 * labeled buttons and an optional third button. The binding is inflated lazily on first access,
 * which happens through setContentView in onCreate. Each button gets a DialogButtonListener that
 * runs the matching action and then dismisses the dialog. Tapping outside does not close it.
 */
package com.daldafen.module_business_base.dialog

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import android.view.View
import bindings.CommonDialogBinding
import com.hjq.shape.view.ShapeView
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import androidx.viewbinding.ViewBindings

/**
 * The message and button texts may be null, which leaves those views blank. showExtraButton counts
 * only when it is exactly true, so a null value hides the extra button.
 */
open class ConfirmDialog(
    context: FragmentActivity,
    val message: String?,
    val leftButtonText: String?,
    val rightButtonText: String?,
    val showExtraButton: Boolean?,
    val leftAction: () -> Unit,
    val rightAction: () -> Unit,
    val extraAction: (() -> Unit)?,
) : FullScreenDialog(context) {

    /**
     * Convenience form for two-button dialogs. The extra button is hidden and has no action, so
     * its listener would only dismiss.
     */
    constructor(
        context: FragmentActivity,
        message: String?,
        leftButtonText: String?,
        rightButtonText: String?,
        leftAction: () -> Unit,
        rightAction: () -> Unit
    ) : this(
        context,
        message,
        leftButtonText,
        rightButtonText,
        false,
        leftAction,
        rightAction,
        null
    )

    /**
     * The expected children are checked by id in a fixed order: shape_view, tv_ad, tv_ad_real,
     * tv_confirm_content, tv_title, tv_vip. The first missing one aborts with a
     * NullPointerException carrying its resource name. The lazy delegate caches only a successful
     * result, so a failure is thrown again on every access.
     */
    val binding: CommonDialogBinding by lazy {
        // The view stays unattached after inflation until setContentView places it in the dialog
        // window.
        layoutInflater.inflate(R.layout.bbc_common_dialog, null, false).let { view ->
            val shapeView = ViewBindings.findChildViewById<android.view.View>(view, R.id.shape_view) as ShapeView?
            if (shapeView != null) {
                val tvAd = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_ad) as QingRanFontTextView?
                if (tvAd != null) {
                    val tvAdReal = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_ad_real) as QingRanFontTextView?
                    if (tvAdReal != null) {
                        val tvConfirmContent = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_confirm_content) as QingRanFontTextView?
                        if (tvConfirmContent != null) {
                            val tvTitle = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_title) as QingRanFontTextView?
                            if (tvTitle != null) {
                                val tvVip = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_vip) as QingRanFontTextView?
                                if (tvVip != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return@lazy CommonDialogBinding(
                                        view as ConstraintLayout,
                                        tvAd,
                                        tvAdReal,
                                        tvConfirmContent,
                                        tvTitle,
                                        tvVip
                                    )
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.tv_vip))
                                )

                            }
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.tv_title))
                            )

                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.tv_confirm_content))
                        )

                    }
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.tv_ad_real))
                    )

                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.tv_ad))
                )

            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.getResources().getResourceName(R.id.shape_view))
            )

        }
    }

    /**
     * The title is the same for every instance. Only the message and button labels come from the
     * caller.
     */
    val title = "温馨提示"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Outside taps no longer close the dialog. A cancel, such as pressing Back, still closes
        // it without running any of the three actions.
        setCanceledOnTouchOutside(false)

        with(binding) {
            // The qualified this is needed because, inside with(binding), the bare names title and
            // message resolve to the binding's views rather than the dialog's properties.
            title.text = this@ConfirmDialog.title
            message.text = this@ConfirmDialog.message
            leftButton.text = leftButtonText
            rightButton.text = rightButtonText
            // A true value shows the third button. False or null sets it to GONE, so it takes no
            // space and receives no taps.
            if (showExtraButton == true) {
                extraButton.visibility = View.VISIBLE
            } else {
                extraButton.visibility = View.GONE
            }
            // The codes 0, 1 and 2 select the left, right and extra actions in
            // DialogButtonListener. The extra button gets a listener even when it is GONE.
            leftButton.setOnClickListener(DialogButtonListener(this@ConfirmDialog, 0))
            rightButton.setOnClickListener(DialogButtonListener(this@ConfirmDialog, 1))
            extraButton.setOnClickListener(DialogButtonListener(this@ConfirmDialog, 2))
        }
    }
}
