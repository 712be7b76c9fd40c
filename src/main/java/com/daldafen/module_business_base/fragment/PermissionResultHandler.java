package com.daldafen.module_business_base.fragment;

import functions.ZeroArgFunction;
import toast.ToastUtils;

public final class PermissionResultHandler implements FragmentBooleanCallback {
    public final ZeroArgFunction callback;

    public PermissionResultHandler(ZeroArgFunction zeroArgFunction) {
        this.callback = zeroArgFunction;
    }

    @Override
    public final void onResult(boolean granted) {
        // On denial the user is told to enable the permission in system settings. The callback
        // runs only when the permission was granted.
        if (!granted) {
            ToastUtils.showToast("请跳转设置手动开启");
        } else {
            this.callback.invoke();
        }
    }
}
