/*
 * Click handler for a read plan's button. It records a landing-page click event tagged with the
 * plan's order, stops any countdown still attached to the button, and then asks the plan actions
 * to open the plan.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.bean.resp.landing.LandingPageDetails;
import com.meltara.speech.voicereadsdk.bean.resp.landing.ReadPlanData;
import com.meltara.speech.voicereadsdk.component.LifecycleCountDownTimer;
import com.meltara.speech.voicereadsdk.recorder.EventTracker;
import com.meltara.speech.voicereadsdk.recorder.SafeClickListener;

import java.util.Collections;
import java.util.Map;

public class LandingPageClickListener extends SafeClickListener {
    public final ReadPlanPage.PlanActions listener;
    public final ReadPlanData.ReadPlan plan;
    public final TextView view;

    public LandingPageClickListener(ReadPlanPage.PlanActions listener, ReadPlanData.ReadPlan plan, TextView view) {
        this.listener = listener;
        this.plan = plan;
        this.view = view;
    }

    @Override
    public void onSafeClick(View v) {
        LandingPageDetails landingDetails = listener.page.landingDetails;
        // The event carries a single entry keyed "order", taken from the clicked plan.
        Map<String, Object> map = Collections.singletonMap("order", plan.getOrder());
        EventTracker.track("advert_landing_page_click", landingDetails.getAdvertDetails(), map);
        // The button's tag is where a running LifecycleCountDownTimer is kept. Cancelling it and
        // clearing the tag detaches the countdown from this button before the plan is opened by
        // hand.
        Object tag = view.getTag();
        if (tag instanceof LifecycleCountDownTimer) {
            LifecycleCountDownTimer countDownTimer = (LifecycleCountDownTimer) tag;
            countDownTimer.cancel();
            view.setTag(null);
        }
        listener.openPlan(plan);
    }
}
