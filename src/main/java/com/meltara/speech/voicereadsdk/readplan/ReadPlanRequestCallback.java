/*
 * Stage of a read-plan chain that, on receiving a plan, shows the page's loading dialog and posts
 * the captured plan's log id, signed by the shared ApiClient, to the read-plan endpoint. The
 * response goes to an ItemClickAction that holds this object and the received plan, which gives it
 * the page and the wrapped callback.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.webkit.ValueCallback;

import com.meltara.speech.voicereadsdk.bean.resp.landing.ReadPlanData;
import com.meltara.speech.voicereadsdk.network.ApiClient;

import java.util.HashMap;

public class ReadPlanRequestCallback implements ValueCallback {
    public final ReadPlanPage page;
    public final ReadPlanData.ReadPlan plan;
    public final ValueCallback callback;

    public ReadPlanRequestCallback(ReadPlanPage page, ReadPlanData.ReadPlan plan, ValueCallback callback) {
        this.page = page;
        this.plan = plan;
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(Object value) {
        ReadPlanData.ReadPlan receivedPlan = (ReadPlanData.ReadPlan) value;
        ReadPlanPage readPlanPage = page;
        readPlanPage.loadingDialog.show();
        ApiClient apiClient = ApiClient.ApiClientHolder.INSTANCE;
        // The log id comes from the plan captured at construction, while the plan passed in is
        // forwarded to the response handler.
        String logId = plan.getLogId();
        HashMap paramMap = new HashMap<>();
        paramMap.put("logId", logId);
        apiClient.service.postReadPlan(apiClient.signParams(paramMap)).enqueue(new ItemClickAction(this, receivedPlan));
    }
}
