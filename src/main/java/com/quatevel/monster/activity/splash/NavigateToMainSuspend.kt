/*
 * Suspend-callable wrapper that forwards the activity to SplashActivity.Companion.launchInScope.
 */
package com.quatevel.monster.activity.splash

class NavigateToMainSuspend(
    private val activity: SplashActivity
) {
    suspend operator fun invoke() {
        SplashActivity.Companion.launchInScope(activity)
    }
}
