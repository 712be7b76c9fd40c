/*
 * Waits two seconds, then starts a child coroutine in the receiver scope that runs adToast on the
 * activity.
 */
package com.quatevel.monster.activity.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.delayedLaunch(activity: HomeActivity) {
    delay(2000)
    launch {
        activity.adToast()
    }
}
