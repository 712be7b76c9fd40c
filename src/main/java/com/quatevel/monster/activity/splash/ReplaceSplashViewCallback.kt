/*
 * Handles a delivered splash view. A null view schedules navigation to main after 800 ms on a
 * background coroutine. Otherwise the view replaces the container's contents.
 */
package com.quatevel.monster.activity.splash

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReplaceSplashViewCallback(
    private val activity: SplashActivity
) : (View?) -> Unit {
    override fun invoke(splashView: View?) {
        if (splashView == null) {
            GlobalScope.launch(Dispatchers.Default) {
                DelayedNavigateToMainAlt(activity).invoke()
            }
        } else if (!activity.isFinishing && !activity.isDestroyed) {
            activity.getViewBinding().flSplashContainer.removeAllViews()
            activity.getViewBinding().flSplashContainer.addView(splashView)
        }
    }
}
