/*
 * Takes an optional ad view and either shows it in the task fragment's ad container or clears and
 * hides that container when the view is null. A non-null view makes the container visible at once,
 * and the child swap waits 200 ms behind a runnable posted on the container. The static accept
 * entry point performs that swap.
 */
package com.quatevel.qualitymonster.home.fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import runnable.AdViewRunnable;

public final class AdViewCallback extends Lambda implements Function1 {

    public final TaskFragment taskFragment;

    /**
     * Removing every child first leaves the container holding only the new ad view.
     */
    private static final void replaceAdView(TaskFragment taskFragment, View adView) {
        TaskFragment.Companion companion = TaskFragment.companion;
        taskFragment.getBinding().flAdContainer.removeAllViews();
        taskFragment.getBinding().flAdContainer.addView(adView);
    }

    @Override
    public Object invoke(Object arg) {
        // Bridges the erased Function1 signature: the argument is cast to View, so an argument
        // that is not a View throws ClassCastException.
        this.invoke((View) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(View adView) {
        if (adView != null) {
            TaskFragment fragment = taskFragment;
            TaskFragment.Companion companion = TaskFragment.companion;
            fragment.getBinding().flAdContainer.setVisibility(0);
            View adContainer = taskFragment.getBinding().flAdContainer;
            TaskFragment fragment1 = taskFragment;
            adContainer.postDelayed(new AdViewRunnable(fragment1, adView, 3), 200L);
        } else {
            TaskFragment fragment = taskFragment;
            TaskFragment.Companion companion = TaskFragment.companion;
            fragment.getBinding().flAdContainer.removeAllViews();
            taskFragment.getBinding().flAdContainer.setVisibility(8);
        }

    }

    public AdViewCallback(TaskFragment fragment) {
        super(1);
        this.taskFragment = fragment;
    }

    public static void accept(TaskFragment taskFragment, View adView) {
        replaceAdView(taskFragment, adView);
    }
}
