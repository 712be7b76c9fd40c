/*
 * Requests a read plan through the page and, once the request chain delivers a plan, opens the
 * open-failure screen with the landing details, that plan and the page's total reward. The inner
 * callback is wrapped in a ReadPlanRequestCallback, which shows the loading dialog and posts the
 * plan's log id first.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.meltara.speech.voicereadsdk.bean.resp.landing.ReadPlanData;
import com.meltara.speech.voicereadsdk.ui.activity.landing.read.SpeechVoiceReadPaperOpenFailureActivity;
import com.meltara.speech.voicereadsdk.util.AdvertRewardUtils;

public class ReadPlanOpenRunnable implements Runnable {
    public final ReadPlanPage page;
    public final ReadPlanData.ReadPlan plan;
    public final Context context;

    public ReadPlanOpenRunnable(ReadPlanPage page, ReadPlanData.ReadPlan plan, Context context) {
        this.page = page;
        this.plan = plan;
        this.context = context;
    }

    @Override
    public void run() {
        ReadPlanPage readPlanPage = page;
        ReadPlanData.ReadPlan plan = this.plan;
        ValueCallback callback = new ValueCallback() {
            @Override
            public void onReceiveValue(Object value) {
                // The plan delivered to the callback, not the one captured by this runnable, is
                // the one sent to the screen.
                ReadPlanData.ReadPlan plan1 = (ReadPlanData.ReadPlan) value;
                // The screen opens only while the page's lifecycle is at least STARTED, so a plan
                // that arrives after the page has stopped starts nothing. The cast expects
                // getLifecycle to return a LifecycleRegistry.
                if (((LifecycleRegistry) page.getLifecycle()).getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    Intent intent = new Intent(context, SpeechVoiceReadPaperOpenFailureActivity.class);
                    intent.putExtra("extra_landing_page_details", page.landingDetails);
                    intent.putExtra("extra_read_plan", plan1);
                    intent.putExtra("extra_total_reward", AdvertRewardUtils.toAdReward(page.rewardData.getCountReward()));
                    page.startActivity(intent);
                }
            }
        };
        readPlanPage.requestPlan(plan, new ReadPlanRequestCallback(readPlanPage, plan, callback));
    }
}
