/*
 * Empties the task screen's container and hides it with GONE, so it takes no layout space.
 */
package com.daldafen.module_business_quality.activity.task

import android.view.View

internal class ContainerResetAction(private val activity: TaskDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.viewBinding.container.apply {
            removeAllViews()
            visibility = View.GONE
        }
    }
}
