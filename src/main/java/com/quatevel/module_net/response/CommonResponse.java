/*
 * Serializable generic wrapper around a response payload, with two independent code/message pairs:
 * ec/em and errorCode/errorMsg. isOk tests ec against 200 and wanAndroidIsOK tests errorCode
 * against 0, so callers must use the check that matches the pair their endpoint fills. @Keep stops
 * code shrinking from removing or renaming the class.
 */
package com.quatevel.module_net.response;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class CommonResponse<T> implements Serializable {
    private T data;
    /**
     * Defaults to 0, so isOk() stays false until ec is set to 200.
     */
    private int ec;
    /**
     * Defaults to 0, so wanAndroidIsOK() is true on an instance whose errorCode was never set.
     */
    private int errorCode;
    /**
     * Both messages start as empty strings rather than null, though the setters accept null.
     */
    private String errorMsg = "";
    private String em = "";

    public final T getData() {
        return data;
    }

    public final int getEc() {
        return ec;
    }

    public final String getEm() {
        return em;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final String getErrorMsg() {
        return errorMsg;
    }

    /** 响应结果是否成功 */
    public final boolean isOk() {
        return ec == 200;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setEc(int ec) {
        this.ec = ec;
    }

    public final void setEm(String em) {
        this.em = em;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final boolean wanAndroidIsOK() {
        return errorCode == 0;
    }
}
