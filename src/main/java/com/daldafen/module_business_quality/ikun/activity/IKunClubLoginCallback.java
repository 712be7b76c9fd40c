/*
 * Acts on a yes/no result for the stored activity and source string. False shows a fixed toast;
 * true runs an IKunSavePicTask for that activity and source on BackgroundExecutor.
 */
package com.daldafen.module_business_quality.ikun.activity;

import com.daldafen.module_business_base.activity.BooleanCallback;

import executor.BackgroundExecutor;

import toast.ToastUtils;

public final class IKunClubLoginCallback implements BooleanCallback {
    public final IKunClubActivity activity;
    public final String source;

    public IKunClubLoginCallback(IKunClubActivity iKunClubActivity, String str) {
        this.activity = iKunClubActivity;
        this.source = str;
    }

    @Override
    public final void onResult(boolean has) {
        if (!has) {
            ToastUtils.show("\u8bf7\u8df3\u8f6c\u8bbe\u7f6e\u624b\u52a8\u5f00\u542f");
        } else {
            // The save work runs on the background executor rather than the thread that delivers
            // the result.
            BackgroundExecutor.execute(new IKunSavePicTask(this.activity, source));
        }
    }
}
