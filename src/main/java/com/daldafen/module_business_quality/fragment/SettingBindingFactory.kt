/*
 * Inflates the settings layout and builds a SettingBinding from four included setting rows plus a
 * back button. Each row is found by its include id and wrapped with SettingItemBinding.bindSetting
 * as soon as it is found. The checks run in order: include_0 to include_3, then the back button,
 * then the title. The first missing view ends the build with a NullPointerException that names
 * that resource.
 */
package com.daldafen.module_business_quality.fragment

import androidx.viewbinding.ViewBindings

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.SettingBinding
import app.binding.SettingItemBinding
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R

class SettingBindingFactory(private val fragment: SettingFragment) : Function0<SettingBinding> {
    override fun invoke(): SettingBinding {
        // The layout is inflated with a null parent and attachToRoot set to false, so the root
        // comes back detached.
        val view = fragment.getLayoutInflater().inflate(R.layout.login_fragment_setting, null, false)
        val row0 = ViewBindings.findChildViewById<android.view.View>(view, R.id.include_0)
        if (row0 != null) {
            // Each row is bound before the next one is looked up, so a failure inside bindSetting
            // surfaces before any later row is checked.
            val b0 = SettingItemBinding.bindSetting(row0)
            val row1 = ViewBindings.findChildViewById<android.view.View>(view, R.id.include_1)
            if (row1 != null) {
                val b1 = SettingItemBinding.bindSetting(row1)
                val row2 = ViewBindings.findChildViewById<android.view.View>(view, R.id.include_2)
                if (row2 != null) {
                    val b2 = SettingItemBinding.bindSetting(row2)
                    val row3 = ViewBindings.findChildViewById<android.view.View>(view, R.id.include_3)
                    if (row3 != null) {
                        val b3 = SettingItemBinding.bindSetting(row3)
                        val back = ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_back) as AppCompatImageView?
                        if (back != null) {
                            // The title is required to exist, but it is not stored in the binding.
                            val title = ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_title) as QingRanFontTextView?
                            if (title != null) {
                                // The rows go into the binding in index order, b0 to b3; swapping
                                // these arguments would change which row each binding field refers
                                // to. The root must also be a ConstraintLayout, or this cast
                                // fails.
                                return SettingBinding(view as ConstraintLayout, b0, b1, b2, b3, back)
                            }
                            else {
                                val idx = R.id.tv_title
                                // For example, a layout that has every row and the back button but
                                // lacks tv_title throws here, with "Missing required view with ID:
                                // " followed by the full resource name of tv_title.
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
                    else {
                        val idx = R.id.include_3
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                            idx.let { view.getResources().getResourceName(it) }
                        ))
                    }
                }
                else {
                    val idx = R.id.include_2
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                        idx.let { view.getResources().getResourceName(it) }
                    ))
                }
            }
            else {
                val idx = R.id.include_1
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                    idx.let { view.getResources().getResourceName(it) }
                ))
            }
        }
        else {
            val idx = R.id.include_0
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                idx.let { view.getResources().getResourceName(it) }
            ))
        }
    }
}
