/*
 * Wraps a failure as an exception that carries a numeric code, a message and a flag for whether it
 * is a business error, with the underlying throwable kept as the cause. The code and message come
 * either from a NetError's key and value or straight from the caller. All three can be changed
 * after construction through the setters.
 */
package com.quatevel.module_net.mvvm;

import errors.NetError;

public final class ResponseThrowable extends Exception {
    /** 错误code */
    private int code;
    /** 错误信息 */
    private String errMsg;
    /** 是否为业务错误 */
    private boolean isBusinessErr;

    /**
     * Code comes from the NetError's key and the message from its value.
     */
    public ResponseThrowable(NetError error, Throwable throwable, boolean isBusinessErr) {
        super(throwable);
        code = error.getKey();
        errMsg = error.getValue();
        this.isBusinessErr = isBusinessErr;
    }

    public ResponseThrowable(int code, String msg, Throwable throwable, boolean isBusinessErr) {
        // Passing the throwable makes getMessage() its toString(), so errMsg is a separate text
        // from the exception message.
        super(throwable);
        this.code = code;
        errMsg = msg;
        this.isBusinessErr = isBusinessErr;
    }

    public final int getCode() {
        return code;
    }

    /**
     * Returns the stored message, not getMessage(), which reflects the cause instead.
     */
    public final String getErrMsg() {
        return errMsg;
    }

    public final boolean isBusinessErr() {
        return isBusinessErr;
    }

    public final void setBusinessErr(boolean isBusinessErr) {
        this.isBusinessErr = isBusinessErr;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
