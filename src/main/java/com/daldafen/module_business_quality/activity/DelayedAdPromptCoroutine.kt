/*
 * Suspends for two seconds, then launches a child coroutine in the receiver scope that runs
 * adPromptCoroutine.
 */
package com.daldafen.module_business_quality.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.delayedAdPromptCoroutine(activity: RealProfessionAvatarActivity) {
    delay(2000)
    launch {
        adPromptCoroutine(activity)
    }
}
