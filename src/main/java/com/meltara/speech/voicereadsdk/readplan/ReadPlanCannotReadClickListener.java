/*
 * Handles the cannot-read action for a read plan. After logging a click event, it asks the page to
 * request the plan and passes a ReadPlanRequestCallback that wraps a CopyLinkCallback, so the
 * copy-link step is handed along for after the request step.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.content.Context;
import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.landing.ReadPlanData;
import com.meltara.speech.voicereadsdk.recorder.EventTracker;
import com.meltara.speech.voicereadsdk.recorder.SafeClickListener;

public class ReadPlanCannotReadClickListener extends SafeClickListener {
    public final ReadPlanPage.PlanActions listener;
    public final ReadPlanData.ReadPlan plan;

    public ReadPlanCannotReadClickListener(ReadPlanPage.PlanActions listener, ReadPlanData.ReadPlan plan) {
        this.listener = listener;
        this.plan = plan;
    }

    @Override
    public void onSafeClick(View v) {
        EventTracker.track("read_plan_cannot_read_click", listener.page.landingDetails);
        ReadPlanPage readPlanPage = listener.page;
        Context context = readPlanPage.getContext();
        ReadPlanData.ReadPlan plan = this.plan;
        // The page's own context is captured here for the copy-link callback that runs later.
        CopyLinkCallback copyLinkCallback = new CopyLinkCallback(readPlanPage, context, plan);
        readPlanPage.requestPlan(plan, new ReadPlanRequestCallback(readPlanPage, plan, copyLinkCallback));
    }
}
