/*
 * Waits 1200 ms without blocking a thread, then runs openQualityHome on the main dispatcher.
 */
package com.daldafen.module_business_quality.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun delayedOpenHome() {
    delay(1200)
    withContext(Dispatchers.Main) {
        openQualityHome()
    }
}
