/*
 * Supplies a listener for the float-disable button and holds its handler. The handler needs no
 * activity: it only writes a stored flag and shows a toast.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.View;
import android.view.View.OnClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listener.FloatToggleClickListener;

import storage.SharedPrefsStore;

import toast.ToastUtil;

/**
 * 取消悬浮准星入口的按钮。
 */
public final class FloatDisableClick extends Lambda<OnClickListener> implements Function0<OnClickListener> {
    public static final FloatDisableClick INSTANCE = new FloatDisableClick();

    public FloatDisableClick() {
        super(0);
    }

    @Override
    public final OnClickListener invoke() {
        return new FloatToggleClickListener(0);
    }

    private static void onFloatDisableClick(View v) {
        // Stores false under the sightBeadFloatTag key, so any code reading this flag must use the
        // same key string.
        SharedPrefsStore.putBoolean("sightBeadFloatTag", false);
        ToastUtil.show("辅助准星已禁用");
    }

    public static void onClick(View view) {
        onFloatDisableClick(view);
    }
}
