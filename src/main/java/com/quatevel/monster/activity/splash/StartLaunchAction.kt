package com.quatevel.monster.activity.splash

/**
 * Starts the splash-ad flow through launchInScope, which runs on Main.
 */
class StartLaunchAction(private val activity: SplashActivity) : Function0<Unit> {
    override fun invoke() {
        SplashActivity.launchInScope(
            activity
        )
    }
}
