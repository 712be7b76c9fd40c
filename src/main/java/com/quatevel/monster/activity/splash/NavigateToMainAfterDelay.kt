/*
 * Suspend-callable wrapper passing its activity to SplashActivity.Companion.launchInScope.
 */
package com.quatevel.monster.activity.splash

class NavigateToMainAfterDelay(
    private val activity: SplashActivity
) {
    suspend operator fun invoke() {
        SplashActivity.Companion.launchInScope(activity)
    }
}
