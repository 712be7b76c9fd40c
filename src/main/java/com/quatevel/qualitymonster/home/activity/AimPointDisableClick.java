/*
 * Supplies the click listener for the aim-point disable button and holds the static handler, which
 * clears the chosen point and hides both point previews.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.View;
import android.view.View.OnClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listener.AimPointClickListener;

import toast.ToastUtil;

/**
 * 禁用瞄准点。
 */
public final class AimPointDisableClick extends Lambda<OnClickListener> implements Function0<OnClickListener> {
    public final SightBeadSettingActivity owner;

    public AimPointDisableClick(SightBeadSettingActivity activity) {
        super(0);
        owner = activity;
    }

    @Override
    public final OnClickListener invoke() {
        // Builds a new listener on every call; the lazy field in the activity keeps the first one
        // it gets.
        return new AimPointClickListener(owner, 1);
    }

    private static void onAimDisableClick(SightBeadSettingActivity activity, View v) {
        // -1 marks that no point is chosen, and both overlay launches pass it on unchanged.
        activity.selectedPointRes = -1;
        activity.getBinding().ivGreenPoint.setVisibility(View.GONE);
        activity.getBinding().ivRedPoint.setVisibility(View.GONE);
        ToastUtil.show("瞄准点已禁用");
    }

    public static void onClick(SightBeadSettingActivity activity, View view) {
        onAimDisableClick(activity, view);
    }
}
