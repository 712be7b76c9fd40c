package com.quatevel.monster.activity.splash

/**
 * Opens home through launchInScope, which runs on Main.
 */
class StartLaunchAction(private val activity: SplashActivity) : Function0<Unit> {
    override fun invoke() {
        SplashActivity.launchInScope(
            activity
        )
    }
}
