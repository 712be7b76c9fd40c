/*
 * Click handler for the watch-tutorial action. It logs the click, then opens the external guide
 * screen with the landing details and the swipe-up guide config from the advert type config, and
 * sets a slide-up transition for that launch.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.content.Intent;
import android.view.View;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.landing.AdvertTypeConfig;
import com.meltara.speech.voicereadsdk.recorder.EventTracker;
import com.meltara.speech.voicereadsdk.recorder.SafeClickListener;
import com.meltara.speech.voicereadsdk.ui.activity.landing.multiple.SpeechVoiceMultipleExternalGuideActivity;

public class WatchTutorialClickListener extends SafeClickListener {
    public final ReadPlanPage.PlanActions listener;

    public WatchTutorialClickListener(ReadPlanPage.PlanActions listener) {
        this.listener = listener;
    }

    @Override
    public void onSafeClick(View v) {
        EventTracker.track("read_plan_watch_tutorial_click", listener.page.landingDetails);
        ReadPlanPage readPlanPage = listener.page;
        AdvertTypeConfig advertTypeConfig = readPlanPage.landingDetails.getAdvertTypeConfig();
        Intent intent = new Intent(readPlanPage.getContext(), SpeechVoiceMultipleExternalGuideActivity.class);
        intent.putExtra("extra_landing_page_details", readPlanPage.landingDetails);
        intent.putExtra("extra_page_info", advertTypeConfig.getSwipeUpGuideConfig());
        readPlanPage.startActivity(intent);
        // Calling overridePendingTransition right after startActivity makes it apply to this
        // launch. It uses the page's activity directly, so the page must be attached to an
        // activity when the click arrives.
        readPlanPage.getActivity().overridePendingTransition(R.anim.xlx_voice_in_from_down, R.anim.xlx_voice_out_to_up);
    }
}
