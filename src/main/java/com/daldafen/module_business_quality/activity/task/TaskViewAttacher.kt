/*
 * Shows a received view in the task container. A non-null view makes the container visible, and
 * the view is added 200 ms later through postDelayed. A null view clears and hides the container,
 * as ContainerResetAction does.
 */
package com.daldafen.module_business_quality.activity.task

import android.view.View

internal class TaskViewAttacher(private val activity: TaskDetailActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (view != null) {
            activity.viewBinding.container.visibility = View.VISIBLE
            activity.viewBinding.container.apply {
                visibility = View.VISIBLE
                postDelayed({ attachView(activity, view) }, 200)
            }
            return
        }
        activity.viewBinding.container.apply {
            removeAllViews()
            visibility = View.GONE
        }
    }

    companion object {
        /**
         * Removes existing children first, so the container holds only this view.
         */
        fun attachView(activity: TaskDetailActivity, view: View?) {
            activity.viewBinding.container.run {
                removeAllViews()
                addView(view)
            }
        }
    }
}
