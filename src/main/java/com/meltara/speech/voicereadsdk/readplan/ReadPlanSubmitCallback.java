/*
 * On receiving any value, it shows the page's loading dialog and reports a read start for the
 * captured plan's log id with the value 1. The response is handed to a ReadPlanStartCallback with
 * the same page, context and plan and a false flag.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.content.Context;
import android.webkit.ValueCallback;

import com.meltara.speech.voicereadsdk.bean.resp.landing.ReadPlanData;
import com.meltara.speech.voicereadsdk.network.ApiClient;

public class ReadPlanSubmitCallback implements ValueCallback {
    public final ReadPlanPage page;
    public final Context context;
    public final ReadPlanData.ReadPlan plan;

    public ReadPlanSubmitCallback(ReadPlanPage page, Context context, ReadPlanData.ReadPlan plan) {
        this.page = page;
        this.context = context;
        this.plan = plan;
    }

    @Override
    public void onReceiveValue(Object value) {
        ReadPlanPage readPlanPage = page;
        Context context = this.context;
        ReadPlanData.ReadPlan plan = this.plan;
        readPlanPage.loadingDialog.show();
        ApiClient.ApiClientHolder.INSTANCE.reportReadStart(plan.getLogId(), 1).enqueue(new ReadPlanStartCallback(readPlanPage, context, plan, false));
    }
}
