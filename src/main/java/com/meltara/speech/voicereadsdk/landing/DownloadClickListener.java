/*
 * Click handler for the landing activity's download action. Each click runs
 * ThirdFunctionLinkAction with the activity's advert detail and function link, tagged
 * "landing_download_click".
 */
package com.meltara.speech.voicereadsdk.landing;

import android.view.View;

import com.meltara.speech.voicereadsdk.recorder.SafeClickListener;
import com.meltara.speech.voicereadsdk.recorder.ThirdFunctionLinkAction;
import com.meltara.speech.voicereadsdk.ui.activity.landing.multiple.SpeechVoiceDuplicatesExcludeQuestionLandingActivity;

/**
 * 下载点击监听
 */
public class DownloadClickListener extends SafeClickListener {

    public final SpeechVoiceDuplicatesExcludeQuestionLandingActivity activity;
    public DownloadClickListener(SpeechVoiceDuplicatesExcludeQuestionLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // The fields are read from the activity at click time, so later changes on the activity
        // take effect.
        ThirdFunctionLinkAction.perform(activity,  activity.advertDetail, activity.functionLink, "landing_download_click");
    }
}
