/*
 * Puts a loaded ad view into the home ad container, or empties and hides the container when the
 * view is null.
 */
package com.quatevel.monster.activity.home

import android.view.View

class ViewAttachCallback(private val activity: HomeActivity) : Function1<View?, Unit> {

    override fun invoke(view: View?) {
        if (view != null) {
            activity.getViewBinding().flAdContainer.visibility = View.VISIBLE
            activity.getViewBinding().flAdContainer.visibility = View.VISIBLE
            // The view is added 200 ms later through the container's message queue. Because
            // addViewToContainer removes all views first, the container holds only the newest view
            // even when several posts run.
            activity.getViewBinding().flAdContainer.postDelayed({ addViewToContainer(activity, view) }, 200)
        } else {
            activity.getViewBinding().flAdContainer.removeAllViews()
            activity.getViewBinding().flAdContainer.visibility = View.GONE
        }
    }

    companion object {
        fun addViewToContainer(activity: HomeActivity, view: View) {
            activity.getViewBinding().flAdContainer.removeAllViews()
            activity.getViewBinding().flAdContainer.addView(view)
        }
    }
}
