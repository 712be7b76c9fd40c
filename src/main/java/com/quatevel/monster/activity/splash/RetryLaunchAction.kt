package com.quatevel.monster.activity.splash

/**
 * Restarts the splash-ad flow; it behaves the same as StartLaunchAction.
 */
class RetryLaunchAction(private val activity: SplashActivity) : Function0<Unit> {
    override fun invoke() {
        SplashActivity.launchInScope(
            activity
        )
    }
}
