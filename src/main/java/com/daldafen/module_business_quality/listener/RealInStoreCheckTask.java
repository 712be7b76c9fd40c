package com.daldafen.module_business_quality.listener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.device.AppInfo;
import qualityui.QualityUi;

/**
 * Decides off the main thread whether the user has unlocked the app (all tasks done, or a live
 * membership), then hands the answer to the listener's callback on the main thread.
 */
public final class RealInStoreCheckTask implements Runnable {
    private final LoginRequiredClickListener listener;

    public RealInStoreCheckTask(LoginRequiredClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        final boolean isPro = AppInfo.getContext().getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("lockKey", false) || QualityUi.isVip();
        new Handler(Looper.getMainLooper()).post(() -> listener.callback.invoke(isPro));
    }
}
