/*
 * Waits 1.2 seconds, then on the main dispatcher calls simulatorDismissCoroutine to dismiss the
 * fragment's legacyDelegate value and show a toast.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun simulatorDelayCoroutine(fragment: V2MonsterSimulatorFragment) {
    delay(1200)
    withContext(Dispatchers.Main) {
        simulatorDismissCoroutine(fragment)
    }
}
