/*
 * Waits 100 ms in the calling coroutine, then switches to the main dispatcher so
 * WithdrawCenterLauncher can update the fragment's views.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedLaunchCoroutine(private val fragment: V2MonsterHomeFragment) {

    suspend fun launchDelayed() = run {
        delay(100L)
        withContext(Dispatchers.Main) {
            WithdrawCenterLauncher(fragment).refreshState()
        }
    }

}
