/*
 * Suspends for a fixed 800 ms, then on the main dispatcher runs NavigateToMainSuspendAlt, which
 * hands the activity to launchInScope.
 */
package com.quatevel.monster.activity.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedNavigateToMainAlt(
    private val activity: SplashActivity
) {
    suspend operator fun invoke() {
        delay(800L)
        withContext(Dispatchers.Main) {
            NavigateToMainSuspendAlt(activity).invoke()
        }
    }
}
