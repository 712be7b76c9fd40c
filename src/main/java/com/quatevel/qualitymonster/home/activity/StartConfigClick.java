/*
 * Supplies the listener for the start button and holds the handler, which checks overlay
 * permission through a lazily created SightBeadPermissionChecker singleton. With permission it
 * only prompts the user to begin. Without it, it asks the checker to request overlay permission
 * for this activity.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.View;
import android.view.View.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listener.SightBeadClickListener;

import permission.SightBeadPermissionChecker;

import toast.ToastUtil;

/**
 * 启动悬浮准星配置的按钮。
 */
public final class StartConfigClick extends Lambda<OnClickListener> implements Function0<OnClickListener> {
    public final SightBeadSettingActivity owner;

    public StartConfigClick(SightBeadSettingActivity activity) {
        super(0);
        owner = activity;
    }

    @Override
    public final OnClickListener invoke() {
        return new SightBeadClickListener(owner, 3);
    }

    private static void onStartConfigClick(SightBeadSettingActivity activity, View v) {
        // Double-checked creation: the first test skips the lock once the instance exists, and the
        // second test inside the lock stops two threads from each creating one.
        if (SightBeadPermissionChecker.instance == null) {
            synchronized (SightBeadPermissionChecker.class) {
                if (SightBeadPermissionChecker.instance == null) {
                    SightBeadPermissionChecker.instance = new SightBeadPermissionChecker();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        // After the block above the instance is set, so the result depends on hasOverlayPermission
        // for this activity.
        boolean hasPermission = SightBeadPermissionChecker.instance != null
                && SightBeadPermissionChecker.hasOverlayPermission(activity);
        if (hasPermission) {
            ToastUtil.show("请开始准星配置");
        } else {
            // Repeats the same lazy creation, then asks the checker to request overlay permission
            // for this activity.
            if (SightBeadPermissionChecker.instance == null) {
                synchronized (SightBeadPermissionChecker.class) {
                    if (SightBeadPermissionChecker.instance == null) {
                        SightBeadPermissionChecker.instance = new SightBeadPermissionChecker();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            if (SightBeadPermissionChecker.instance != null) {
                SightBeadPermissionChecker.requestOverlayPermission(activity);
            }
        }
    }

    public static void onClick(SightBeadSettingActivity activity, View view) {
        onStartConfigClick(activity, view);
    }
}
