/*
 * Runnable that DelayedViewController posts when its delay ends. It makes the controller's hint
 * view visible, or shows the controller's message as a toast when no view was set.
 */
package com.meltara.speech.voicereadsdk.landing;

import android.view.View;

import com.meltara.speech.voicereadsdk.recorder.ToastUtils;

public class DelayedShowTask implements Runnable {
    public final DelayedViewController owner;

    public DelayedShowTask(DelayedViewController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.view != null) {
            owner.view.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.show(owner.context, owner.message);
        }
    }
}
