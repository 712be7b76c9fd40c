/*
 * Supplies the listener for the red-point button and holds the handler, which records the red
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
 * 通用红心按钮事件。
 */
public final class RedPointClick extends Lambda<OnClickListener> implements Function0<OnClickListener> {
    public final SightBeadSettingActivity owner;

    public RedPointClick(SightBeadSettingActivity activity) {
        super(0);
        owner = activity;
    }

    @Override
    public final OnClickListener invoke() {
        return new SightBeadClickListener(owner, 4);
    }

    private static void onRedClick(SightBeadSettingActivity activity, View v) {
        // The stored drawable ID becomes the point passed to the overlay launch; hiding the green
        // preview keeps the two previews exclusive, as GreenPointClick does the other way round.
        activity.selectedPointRes = R.drawable.shape_red_point;
        activity.getBinding().ivGreenPoint.setVisibility(View.GONE);
        activity.getBinding().ivRedPoint.setVisibility(View.VISIBLE);
        ToastUtil.show("通用红心已装备");
    }

    public static void onClick(SightBeadSettingActivity activity, View view) {
        onRedClick(activity, view);
    }
}
