/*
 * Opens the copy-link screen for one read plan when a value arrives through ValueCallback, using
 * the page, context and plan captured at construction. The delivered value itself is ignored.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;

import com.meltara.speech.voicereadsdk.bean.resp.landing.ReadPlanData;
import com.meltara.speech.voicereadsdk.ui.activity.landing.read.SpeechVoiceReadPaperCopyLinkActivity;
import com.meltara.speech.voicereadsdk.util.AdvertRewardUtils;

public class CopyLinkCallback implements ValueCallback {
    public final ReadPlanPage page;
    public final Context context;
    public final ReadPlanData.ReadPlan plan;

    public CopyLinkCallback(ReadPlanPage page, Context context, ReadPlanData.ReadPlan plan) {
        this.page = page;
        this.context = context;
        this.plan = plan;
    }

    @Override
    public void onReceiveValue(Object value) {
        ReadPlanPage readPlanPage = page;
        Context context = this.context;
        ReadPlanData.ReadPlan plan = this.plan;
        Intent intent = new Intent(context, SpeechVoiceReadPaperCopyLinkActivity.class);
        intent.putExtra("extra_read_plan", plan);
        // The extras carry the plan, its own reward and the page's running total reward, with each
        // reward converted to AdReward form.
        intent.putExtra("extra_reward", AdvertRewardUtils.toAdReward(plan.getReward()));
        intent.putExtra("extra_total_reward", AdvertRewardUtils.toAdReward(readPlanPage.rewardData.getCountReward()));
        // Because the screen is started for a result, its result comes back to the page under
        // request code 3209, and the page's result handling has to match that number.
        readPlanPage.startActivityForResult(intent, 3209);
    }
}
