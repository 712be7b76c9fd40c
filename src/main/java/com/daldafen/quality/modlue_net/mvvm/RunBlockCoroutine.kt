/*
 * Calls block once and drops its result; exceptions reach the caller.
 */
package com.daldafen.quality.modlue_net.mvvm

import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.runBlockCoroutine(
        block: suspend CoroutineScope.() -> T?
) {
    block()
}
