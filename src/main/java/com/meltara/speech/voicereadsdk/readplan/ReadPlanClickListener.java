/*
 * Dialog button handler that logs the need-reply page click and then opens the read plan on the
 * page. It uses the open type and reading URL from the read-start result captured at construction,
 * and passes false as the last argument to openReadPlan.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.content.Context;
import android.content.DialogInterface;

import com.meltara.speech.voicereadsdk.bean.resp.UploadReadStartResult;
import com.meltara.speech.voicereadsdk.bean.resp.landing.ReadPlanData;
import com.meltara.speech.voicereadsdk.recorder.EventTracker;

public class ReadPlanClickListener implements DialogInterface.OnClickListener {
    public final ReadPlanPage page;
    public final Context context;
    public final ReadPlanData.ReadPlan plan;
    public final UploadReadStartResult result;

    public ReadPlanClickListener(ReadPlanPage page, Context context, ReadPlanData.ReadPlan plan, UploadReadStartResult result) {
        this.page = page;
        this.context = context;
        this.plan = plan;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventTracker.track("read_plan_need_reply_page_click", page.landingDetails);
        page.openReadPlan(context, plan, result.getOpenType(), result.getReadUrl(), false);
    }
}
