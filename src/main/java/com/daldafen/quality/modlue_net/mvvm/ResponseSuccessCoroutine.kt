/*
 * Calls success when the response passes either isOk or wanAndroidIsOK. Otherwise it throws a
 * ResponseThrowable with the response's ec and em and isBusinessErr set, which
 * launchSafeCoroutine's catch then passes to onError.
 */
package com.daldafen.quality.modlue_net.mvvm

import com.daldafen.quality.modlue_net.response.CommonResponse
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.responseSuccessCoroutine(
        response: CommonResponse<T>,
        success: suspend CoroutineScope.(CommonResponse<T>) -> Unit
) {
    if (response.isOk || response.wanAndroidIsOK()) {
        success(response)
    } else {
        throw ResponseThrowable(response.ec, response.em, isBusinessErr=true)
    }
}
