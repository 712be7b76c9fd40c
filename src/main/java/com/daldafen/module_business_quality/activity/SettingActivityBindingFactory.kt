/*
 * Inflates the settings layout without a parent and wraps its root in a RootOnlyBinding. It throws
 * a NullPointerException naming cl_root when that view is absent.
 */
package com.daldafen.module_business_quality.activity

import androidx.viewbinding.ViewBindings

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.RootOnlyBinding
import com.quatevel.monster.R

/** 创建 ViewBinding */
class SettingActivityBindingFactory(
    private val activity: SettingActivity
) : () -> RootOnlyBinding {
    override fun invoke(): RootOnlyBinding {
        val inflater = activity.layoutInflater
        val root = inflater.inflate(R.layout.login_activity_setting, null, false)
        if (ViewBindings.findChildViewById<FrameLayout>(root, R.id.cl_root) == null) {
            val resourceName = root.resources.getResourceName(R.id.cl_root)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // cl_root is only checked for presence. The binding keeps just the root, which must be a
        // ConstraintLayout or the cast fails.
        return RootOnlyBinding(root as ConstraintLayout)
    }
}
