/*
 * Supplies the listener for the green-point button and holds the handler, which records the green
 * point as the chosen point and shows only its preview.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.quatevel.monster.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listener.SightBeadClickListener;

import toast.ToastUtil;

/**
 * 个性绿心按钮事件。
 */
public final class GreenPointClick extends Lambda<OnClickListener> implements Function0<OnClickListener> {
    public final SightBeadSettingActivity owner;

    public GreenPointClick(SightBeadSettingActivity activity) {
        super(0);
        owner = activity;
    }

    @Override
    public final OnClickListener invoke() {
        return new SightBeadClickListener(owner, 2);
    }

    private static void onGreenClick(SightBeadSettingActivity activity, View v) {
        // This drawable ID is what the overlay launch later receives as the point. Hiding the red
        // preview keeps at most one preview visible.
        activity.selectedPointRes = R.drawable.shape_green_point;
        activity.getBinding().ivGreenPoint.setVisibility(View.VISIBLE);
        activity.getBinding().ivRedPoint.setVisibility(View.GONE);
        ToastUtil.show("个性绿心已装备");
    }

    public static void onClick(SightBeadSettingActivity activity, View view) {
        onGreenClick(activity, view);
    }
}
