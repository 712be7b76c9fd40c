/*
 * Shows or clears the splash container for a delivered view. In every case, it then schedules
 * navigation to main after the activity's splashTimeout on a background coroutine. A non-null view
 * is attached 200 ms after the container is made visible. A null view hides and empties the
 * container.
 */
package com.quatevel.monster.activity.splash

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashViewCallback(
    private val activity: SplashActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (view != null) {
            activity.getViewBinding().flSplashContainer.visibility = View.VISIBLE
            // The ad view is attached a little later, after the container is shown
            activity.getViewBinding().flSplashContainer.postDelayed({
                addViewToContainer(activity, view)
            }, 200L)
        } else {
            activity.getViewBinding().flSplashContainer.removeAllViews()
            activity.getViewBinding().flSplashContainer.visibility = View.GONE
        }
        GlobalScope.launch(Dispatchers.Default) {
            DelayedNavigateToMainAfterDelay(activity).invoke()
        }
    }

    companion object {
        /**
         * Clears the container first, so the given view replaces whatever was shown before.
         */
        fun addViewToContainer(activity: SplashActivity, view: View) {
            activity.getViewBinding().flSplashContainer.removeAllViews()
            activity.getViewBinding().flSplashContainer.addView(view)
        }
    }
}
