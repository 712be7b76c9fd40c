/*
 * Shows a hint some seconds after a state change. onStateChanged posts a DelayedShowTask on the
 * handler. hide, reset or a later different state cancel that task through cancelPending first, so
 * at most one task is pending at a time.
 */
package com.meltara.speech.voicereadsdk.landing;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.core.AppHandlers;
import com.meltara.speech.voicereadsdk.helper.DetailHelper;

/**
 * 延迟显示控制器
 * 状态变化后延迟显示提示 View，没有 View 时弹出提示文字
 */
public class DelayedViewController implements DetailHelper.StateListener {

    public Handler handler = AppHandlers.mainHandler;
    public Context context;
    public String message;
    public TextView view;


    /**
     * Delay in seconds: 6 becomes a 6000 ms post, and zero or less schedules nothing.
     */
    public int delaySeconds = 6;
    /**
     * Starts at -1 so that the first reported state differs and starts the timer, unless that
     * state is itself -1.
     */
    public int state = -1;
    public Runnable pendingShowTask;


    public DelayedViewController(Context context) {
        this.context = context;
    }
    /**
     * 延迟显示
     * 状态变化时重新计时，延迟显示提示
     */
    @Override
    public void onStateChanged(int state) {
        // Repeating the current state keeps the running timer instead of restarting it.
        if (this.state != state) {
            cancelPending();
            if (delaySeconds > 0) {
                pendingShowTask = new DelayedShowTask(this);
                handler.postDelayed(pendingShowTask, (delaySeconds * 1000L));
            }
        }
        this.state = state;
    }

    /**
     * 隐藏
     * 立即隐藏延迟View
     */
    @Override
    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        cancelPending();
    }

    @Override
    public void reset() {
        // Only the pending task is dropped and the state is kept, so reporting the same state
        // again does not reschedule.
        cancelPending();
    }

    @Override
    public void onText(String text) {

    }


    public final void cancelPending() {
        if (pendingShowTask != null) {
            handler.removeCallbacks(pendingShowTask);
            pendingShowTask = null;
        }
    }


}
