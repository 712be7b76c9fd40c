/*
 * Waits for the activity's splashTimeout, then switches to the main dispatcher to run
 * NavigateToMainAfterDelay for the splash activity.
 */
package com.quatevel.monster.activity.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedNavigateToMainAfterDelay(
    private val activity: SplashActivity
) {
    suspend operator fun invoke() {
        delay(activity.splashTimeout)
        withContext(Dispatchers.Main) {
            NavigateToMainAfterDelay(activity).invoke()
        }
    }
}
