/*
 * Waits 500 ms, then switches to the main dispatcher and runs the callback there through
 * adBlockSuspendBlock.
 */
package com.daldafen.module_business_quality.fragment.v2_monster

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedAdBlockCoroutine2(adBlock: () -> Unit) {
    delay(500)
    withContext(Dispatchers.Main) {
        adBlockSuspendBlock(adBlock)
    }
}
