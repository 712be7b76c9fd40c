/*
 * Dialog dismiss handler that opens the read plan on the page with the open type and reading URL
 * from the captured read-start result. Because it reacts to dismissal, it fires however the dialog
 * is closed, not only through a button.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.content.Context;
import android.content.DialogInterface;

import com.meltara.speech.voicereadsdk.bean.resp.UploadReadStartResult;
import com.meltara.speech.voicereadsdk.bean.resp.landing.ReadPlanData;

public class ReadPlanDismissListener implements DialogInterface.OnDismissListener {
    public final ReadPlanPage page;
    public final Context context;
    public final ReadPlanData.ReadPlan plan;
    public final UploadReadStartResult result;

    public ReadPlanDismissListener(ReadPlanPage page, Context context, ReadPlanData.ReadPlan plan, UploadReadStartResult result) {
        this.page = page;
        this.context = context;
        this.plan = plan;
        this.result = result;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        page.openReadPlan(context, plan, result.getOpenType(), result.getReadUrl(), false);
    }
}
