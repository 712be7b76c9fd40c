package com.quatevel.monster.activity.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Called when the splash ad closes: opens home after the usual delay.
 */
class HomeTabHost(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        GlobalScope.launch(Dispatchers.Default) {
            DelayedQualityHomeLaunch(activity).invoke()
        }
    }
}
