/*
 * Runs block and hands its result to onSuccess. Any Throwable from either is turned into a
 * ResponseThrowable by RichTextUtil and passed to onError. onComplete runs afterwards in every
 * case, even when onError throws.
 */
package com.daldafen.quality.modlue_net.mvvm

import kotlinx.coroutines.CoroutineScope
import util.RichTextUtil

suspend fun <T> CoroutineScope.launchSafeCoroutine(
        onSuccess: suspend CoroutineScope.(T) -> Unit,
        block: suspend CoroutineScope.() -> T,
        onError: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        onComplete: suspend CoroutineScope.() -> Unit
) {
    try {
        // 请求成功
        onSuccess(block())
    } catch (e: Throwable) {
        onError(RichTextUtil.toResponseThrowable(e))
    } finally {
        // 完成
        onComplete()
    }
}
