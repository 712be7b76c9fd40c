package com.daldafen.module_business_quality.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.SettingBinding
import app.binding.SettingItemBinding
import com.daldafen.quality.module_base.widget.QingRanFontTextView
import com.quatevel.monster.R
import views.ViewLookup

/**
 * Inflates the settings layout and binds it; views are checked in a fixed order, and the first
 * missing one throws.
 */
class SettingBindingFactory(private val fragment: SettingFragment) : Function0<SettingBinding> {
    override fun invoke(): SettingBinding {
        // No parent and attachToRoot false: the caller decides where the returned root goes.
        val view = fragment.getLayoutInflater().inflate(R.layout.login_fragment_setting, null, false)
        val row0 = ViewLookup.findChildViewById(R.id.include_0, view)
        if (row0 != null) {
            val b0 = SettingItemBinding.bindSetting(row0)
            val row1 = ViewLookup.findChildViewById(R.id.include_1, view)
            if (row1 != null) {
                val b1 = SettingItemBinding.bindSetting(row1)
                val row2 = ViewLookup.findChildViewById(R.id.include_2, view)
                if (row2 != null) {
                    val b2 = SettingItemBinding.bindSetting(row2)
                    val row3 = ViewLookup.findChildViewById(R.id.include_3, view)
                    if (row3 != null) {
                        val b3 = SettingItemBinding.bindSetting(row3)
                        val back = ViewLookup.findChildViewById(R.id.iv_back, view) as AppCompatImageView?
                        if (back != null) {
                            // tv_title must exist, but it is only checked and not stored in the
                            // binding.
                            val title = ViewLookup.findChildViewById(R.id.tv_title, view) as QingRanFontTextView?
                            if (title != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return SettingBinding(view as ConstraintLayout, b0, b1, b2, b3, back)
                            }
                            else {
                                val idx = R.id.tv_title
                                // The message is the fixed prefix followed by the full resource
                                // name, so a failed inflate names the view that is missing.
                                throw NullPointerException(
                                    "Missing required view with ID: ".concat(
                                    idx.let { view.getResources().getResourceName(it) }
                                ))
                            }
                        }
                        else {
                            val idx = R.id.iv_back
                            throw NullPointerException(
                                "Missing required view with ID: ".concat(
                                idx.let { view.getResources().getResourceName(it) }
                            ))
                        }
                    }
                    else {
                        val idx = R.id.include_3
                        throw NullPointerException(
                            "Missing required view with ID: ".concat(
                            idx.let { view.getResources().getResourceName(it) }
                        ))
                    }
                }
                else {
                    val idx = R.id.include_2
                    throw NullPointerException(
                        "Missing required view with ID: ".concat(
                        idx.let { view.getResources().getResourceName(it) }
                    ))
                }
            }
            else {
                val idx = R.id.include_1
                throw NullPointerException(
                    "Missing required view with ID: ".concat(
                    idx.let { view.getResources().getResourceName(it) }
                ))
            }
        }
        else {
            val idx = R.id.include_0
            throw NullPointerException(
                "Missing required view with ID: ".concat(
                idx.let { view.getResources().getResourceName(it) }
            ))
        }
    }
}
