/*
 * Callback passed to ShowRewardTask. It receives a boolean and, only when that value is false,
 * shows a RewardSuccessDialog counting down tipsSecond seconds.
 */
package com.meltara.speech.voicereadsdk.landing;

import android.webkit.ValueCallback;

import com.meltara.speech.voicereadsdk.dialog.RewardSuccessDialog;
import com.meltara.speech.voicereadsdk.ui.activity.landing.multiple.MultipleRewardLandingActivity;

public class TipsSecondCallback implements ValueCallback {

    public final MultipleRewardLandingActivity activity;
    public final int tipsSecond;

    public TipsSecondCallback(MultipleRewardLandingActivity activity, int tipsSecond) {
        this.activity = activity;
        this.tipsSecond = tipsSecond;
    }

    @Override
    public void onReceiveValue(Object value) {
        if (!(boolean) value) {
            RewardSuccessDialog successDialog = new RewardSuccessDialog(activity);
            successDialog.show();

            int tempTipsSecond = tipsSecond;
            // As in ExperienceCheckCallback's direct path, zero or a negative value becomes 4
            // seconds.
            if (tempTipsSecond <= 0) {
                tempTipsSecond = 4;
            }
            successDialog.startCountdown(tempTipsSecond);
        }
    }
}
