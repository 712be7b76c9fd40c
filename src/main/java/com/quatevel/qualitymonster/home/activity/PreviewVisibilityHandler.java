/*
 * Reacts to the ad view the loader produces: a non-null view makes the container visible and
 * schedules its insertion, while null empties and hides the container.
 */
package com.quatevel.qualitymonster.home.activity;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import viewutil.DelayedViewAdder;

/**
 * 广告预览容器的显隐处理器。
 */
public final class PreviewVisibilityHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final SightBeadSettingActivity owner;

    public PreviewVisibilityHandler(SightBeadSettingActivity activity) {
        super(1);
        owner = activity;
    }

    @Override
    public Unit invoke(View adView) {
        if (adView != null) {
            owner.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            // Insertion is put off by 200 ms through a DelayedViewAdder posted to the container's
            // message queue, and the container is already visible by then.
            owner.getBinding().flAdContainer.postDelayed(new DelayedViewAdder(6, owner, adView), 200L);
        } else {
            owner.getBinding().flAdContainer.removeAllViews();
            owner.getBinding().flAdContainer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    private static void onPreviewDelayed(SightBeadSettingActivity activity, View adView) {
        // Removing the old children first leaves the new ad as the container's only child, even if
        // an earlier one is still there.
        activity.getBinding().flAdContainer.removeAllViews();
        activity.getBinding().flAdContainer.addView(adView);
    }

    public static void showPreview(SightBeadSettingActivity activity, View adView) {
        onPreviewDelayed(activity, adView);
    }
}
