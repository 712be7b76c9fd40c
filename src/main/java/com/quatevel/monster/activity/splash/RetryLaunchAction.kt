package com.quatevel.monster.activity.splash

/**
 * Opens home through launchInScope; it behaves the same as StartLaunchAction.
 */
class RetryLaunchAction(private val activity: SplashActivity) : Function0<Unit> {
    override fun invoke() {
        SplashActivity.launchInScope(
            activity
        )
    }
}
