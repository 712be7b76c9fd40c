/*
 * Turns a permission result into either running the stored action when granted or showing a toast
 * when denied.
 */
package com.daldafen.module_business_base.fragment;

import kotlin.jvm.functions.Function0;
import toast.ToastUtils;

public final class PermissionResultHandler implements FragmentBooleanCallback {
    public final Function0 callback;

    public PermissionResultHandler(Function0 zeroArgFunction) {
        this.callback = zeroArgFunction;
    }

    @Override
    public final void onResult(boolean granted) {
        // On denial nothing runs except the toast.
        if (!granted) {
            ToastUtils.showToast("请跳转设置手动开启");
        } else {
            this.callback.invoke();
        }
    }
}
