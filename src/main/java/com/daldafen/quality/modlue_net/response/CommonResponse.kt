/*
 * Serializable generic response wrapper with two success checks: isOk is true when ec equals 200,
 * wanAndroidIsOK when errorCode equals 0.
 */
package com.daldafen.quality.modlue_net.response

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class CommonResponse<T> : Serializable {
    var data: T? = null
    var ec = 0
    var errorCode = 0
    var errorMsg = ""
    var status: String? = null
    var em = ""
    var response: T? = null
    var success: Boolean? = false

    val isOk: Boolean
        get() = ec == 200

    fun wanAndroidIsOK(): Boolean {
        return errorCode == 0
    }
}
