/*
 * A lifecycle-bound countdown that shows the remaining seconds next to a plan's button label and
 * restores the plain label when it ends. In its auto-open variant it also opens the plan.
 * LandingPageClickListener cancels the countdown through the button's tag, so the timer and that
 * click handler share the tag.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.adapter.BaseRecyclerAdapter;
import com.meltara.speech.voicereadsdk.bean.resp.landing.ReadPlanData;
import com.meltara.speech.voicereadsdk.component.LifecycleCountDownTimer;

public class ReadPlanCountDownTimer extends LifecycleCountDownTimer {
    public final ReadPlanPage.PlanActions listener;
    public final TextView view;
    public final ReadPlanData.ReadPlan plan;
    public final BaseRecyclerAdapter.BaseViewHolder statusHelper;

    public ReadPlanCountDownTimer(ReadPlanPage.PlanActions listener, androidx.lifecycle.q_2 lifecycleOwner, long millisInFuture, TextView view, ReadPlanData.ReadPlan plan, BaseRecyclerAdapter.BaseViewHolder statusHelper) {
        super(lifecycleOwner, millisInFuture);
        this.listener = listener;
        this.view = view;
        this.plan = plan;
        this.statusHelper = statusHelper;
    }

    @Override
    public void onTick(String time) {
        // With a button label of "Read" and a time of "5", the text becomes "Read  (5S)". The time
        // arrives already formatted as a string.
        view.setText(String.format("%s  (%sS)", plan.getButton(), time));
    }

    @Override
    public void onFinish() {
        view.setText(plan.getButton());
        // The same tip-view update is repeated in onFinishAndOpen, so both ends of the countdown
        // leave the button in the same state.
        statusHelper.setInvisible(R.id.xlx_voice_tv_tip, false);
    }

    @Override
    public void onFinishAndOpen() {
        // 倒计时结束后自动打开阅读计划
        listener.openPlan(plan);
        view.setText(plan.getButton());
        statusHelper.setInvisible(R.id.xlx_voice_tv_tip, false);
        // The tag is cleared only if it still refers to this timer, so a newer timer stored on the
        // same button is not detached.
        if (view.getTag() == this) {
            view.setTag(null);
        }
    }
}
