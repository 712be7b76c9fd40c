/*
 * A no-argument function that starts a GlobalScope coroutine on the default dispatcher to run
 * DelayedNavigateToMainLaunch, so the caller returns without waiting out the 800 ms delay.
 */
package com.quatevel.monster.activity.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchDelayedNavigationAction(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        GlobalScope.launch(Dispatchers.Default) {
            DelayedNavigateToMainLaunch(activity).invoke()
        }
    }
}
