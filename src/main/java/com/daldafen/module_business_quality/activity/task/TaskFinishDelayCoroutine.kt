/*
 * Waits 500 ms, then finishes on the main thread, where activity calls must run.
 */
package com.daldafen.module_business_quality.activity.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun TaskDetailActivity.finishAfterDelay() {
    delay(500L)
    withContext(Dispatchers.Main) {
        finishWithResult()
    }
}
