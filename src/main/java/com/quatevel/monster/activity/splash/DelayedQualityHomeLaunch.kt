/*
 * Suspends for 2000 ms, then on the main dispatcher runs OpenQualityHomeCoroutine, which does
 * nothing if the splash is already finishing.
 */
package com.quatevel.monster.activity.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedQualityHomeLaunch(
    private val activity: SplashActivity
) {
    suspend operator fun invoke() {
        delay(2000L)
        withContext(Dispatchers.Main) {
            OpenQualityHomeCoroutine(activity).invoke()
        }
    }
}
