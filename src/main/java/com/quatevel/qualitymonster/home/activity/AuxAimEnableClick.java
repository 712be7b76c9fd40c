/*
 * Supplies the listener for the enable button and holds its handler. The handler starts the
 * overlay sight from the activity's current bead and point, passes along an action that reopens
 * the sight list, and then tells the user to leave the app in the background.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.quatevel.qualitymonster.mvvm.response.SightBeadInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listener.SightBeadClickListener;

import overlay.OverlaySightLauncher;

import toast.ToastUtil;

/**
 * 辅助准星启用按钮。
 */
public final class AuxAimEnableClick extends Lambda<OnClickListener> implements Function0<OnClickListener> {
    public final SightBeadSettingActivity owner;

    public AuxAimEnableClick(SightBeadSettingActivity activity) {
        super(0);
        owner = activity;
    }

    @Override
    public final OnClickListener invoke() {
        return new SightBeadClickListener(owner, 1);
    }

    private static void onAuxClick(SightBeadSettingActivity activity, View v) {
        SightBeadInfo info = activity.sightBeadInfo;
        // A missing bead info or point becomes -1, so with nothing loaded or chosen the launch
        // gets (-1, -1). After the red button it gets the bead's icon and
        // R.drawable.shape_red_point.
        int sightBeadIconRes = info != null ? info.getIconRes() : -1;
        int pointRes = activity.selectedPointRes != null ? activity.selectedPointRes : -1;
        OverlaySightLauncher.launch(
                activity,
                sightBeadIconRes,
                pointRes,
                new OpenSightListAction(activity)
        );
        ToastUtil.show("辅助准星已启用，请退出后台，不要杀掉app！");
    }

    public static void onClick(SightBeadSettingActivity activity, View view) {
        onAuxClick(activity, view);
    }
}
