/*
 * An exception that carries a numeric code, a message and a business-error flag. The secondary
 * constructor takes the code and message from an ErrorType's key and value. Only the cause is
 * handed to Exception; errMsg is not.
 */
package com.daldafen.quality.modlue_net.mvvm

/**
 * 异常处理类
 * @param isBusinessErr 标识 服务器返回的错误
 */
class ResponseThrowable(
        var code: Int,
        var errMsg: String,
        e: Throwable? = null,
        var isBusinessErr: Boolean = false
) : Exception(e) {

    constructor(error: ErrorType, e: Throwable? = null, isBusinessErr: Boolean =false) : this(error.key, error.value, e, isBusinessErr)

}
