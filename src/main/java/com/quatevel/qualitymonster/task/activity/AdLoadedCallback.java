/*
 * Acts as the one-argument callback that receives a loaded ad view, or null. A view is shown in
 * the task detail screen's ad container, and null empties and hides that container.
 */
package com.quatevel.qualitymonster.task.activity;

import android.view.View;
import android.widget.FrameLayout;

import e6.Function1;

import f6.Lambda;

import s5.Unit;

public final class AdLoadedCallback extends Lambda implements Function1 {
    public final TaskDetailActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        // The container is made visible at once, but the view is attached 200 ms later. Before
        // attaching, it drops any earlier ad so only one child remains.
        if (view != null) {
            this.activity.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            FrameLayout adCon = this.activity.getBinding().flAdContainer;
            adCon.postDelayed(() -> {
                this.activity.getBinding().flAdContainer.removeAllViews();
                this.activity.getBinding().flAdContainer.addView(view);
            }, 200L);
        } else {
            this.activity.getBinding().flAdContainer.removeAllViews();
            this.activity.getBinding().flAdContainer.setVisibility(View.GONE);
        }
    }

    public AdLoadedCallback(TaskDetailActivity taskDetailActivity) {
        // Declares an arity of one, matching the single View argument.
        super(1);
        this.activity = taskDetailActivity;
    }
}
