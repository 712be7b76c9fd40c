/*
 * Function object that hands the splash activity to SplashActivity.Companion.launchInScope.
 */
package com.quatevel.monster.activity.splash

class NavigateToMainAction(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        SplashActivity.Companion.launchInScope(activity)
    }
}
