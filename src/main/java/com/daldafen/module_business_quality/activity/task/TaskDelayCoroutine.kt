/*
 * Waits two seconds, then starts the task ad; it returns once that coroutine is launched.
 */
package com.daldafen.module_business_quality.activity.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.delayThenShowTaskAd(activity: TaskDetailActivity) {
    delay(2000L)
    showTaskAd(activity)
}
