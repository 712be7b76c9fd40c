/*
 * Handles the server reply to an experience-duration check for a landing activity. On success it
 * stores needSecond and hides loading. It then either grants the reward (tag report, rewarded
 * flag, success tips, step 2, reward callback, success dialog) or passes the result to
 * onExperienceFailed. On error it shows the message, hides loading, and either hands code 8013 to
 * ErrorCodeHandler or reports failure with a null result.
 */
package com.meltara.speech.voicereadsdk.landing;

import com.meltara.speech.voicereadsdk.bean.resp.ExperienceCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.distribute.AdvertTypeData;
import com.meltara.speech.voicereadsdk.core.AdvertRewardUtils;
import com.meltara.speech.voicereadsdk.core.TagReporter;
import com.meltara.speech.voicereadsdk.dialog.RewardSuccessDialog;
import com.meltara.speech.voicereadsdk.net.ApiError;
import com.meltara.speech.voicereadsdk.net.HttpCallback;
import com.meltara.speech.voicereadsdk.readplan.LandingBaseFragment;
import com.meltara.speech.voicereadsdk.recorder.ErrorCodeHandler;
import com.meltara.speech.voicereadsdk.recorder.ToastUtils;
import com.meltara.speech.voicereadsdk.ui.activity.landing.multiple.BaseMultipleLandingActivity;
import com.meltara.speech.voicereadsdk.ui.activity.landing.multiple.MultipleRewardLandingActivity;

/**
 * 体验检测结果回调
 * 处理试玩时长检测的结果
 */
public class ExperienceCheckCallback extends HttpCallback {

    public final BaseMultipleLandingActivity activity;

    public ExperienceCheckCallback(BaseMultipleLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ExperienceCheckResult experienceResult = (ExperienceCheckResult) result;
        // needSecond is stored before the pass/fail branch, so the failure handling also sees the
        // updated value.
        activity.needSecond = experienceResult.getNeedSecond();
        activity.hideLoading();
        if (experienceResult.isResult()) {
            // 体验检测通过 - 获得奖励
            String demandId = activity.adDetail.getAdvertTypeData().getOpenTagId();
            AdvertTypeData advertTypeData = activity.adDetail.getAdvertTypeData();
            // The reported presenter is tamTwo when AdvertRewardUtils.useTamTwo accepts the type
            // data, otherwise tamOne.
            String presenter = AdvertRewardUtils.useTamTwo(advertTypeData)? advertTypeData.getTamTwo() : advertTypeData.getTamOne();
            
            TagReporter.report(demandId, presenter, activity.adDetail.getTrackId());
            activity.rewarded = true;

            // tipsSecond is the success dialog's countdown. The steps below need the activity to
            // be a MultipleRewardLandingActivity: they mark the tips as shown and stop the tips
            // controller before showing the success text, then move the step bar to step 2.
            int tipsSecond = experienceResult.getTipsSecond();

            // 调用获得奖励的逻辑
            ((MultipleRewardLandingActivity) activity).rewardTipsDialogFragment.tipsShown = true;
            ((MultipleRewardLandingActivity) activity).rewardTipsDialogFragment.tipsController.stop();
            ((MultipleRewardLandingActivity) activity).rewardTipsDialogFragment.showTips(((MultipleRewardLandingActivity) activity).rewardTipsDialogFragment.advertDetail.getRewardTipsConfig().getTaskSuccessTips());

            ((MultipleRewardLandingActivity) activity).stepTipsController.updateStep(2);

            if (((MultipleRewardLandingActivity) activity).tipDialog != null) {
                ((MultipleRewardLandingActivity) activity).tipDialog.dismiss();
            }

            ((MultipleRewardLandingActivity) activity).onRewardSuccess();

            // When the tips fragment is active, showing the dialog is left to ShowRewardTask with
            // a TipsSecondCallback carrying tipsSecond; otherwise the dialog is shown here
            // directly.
            if (((MultipleRewardLandingActivity) activity).rewardTipsDialogFragment.isActive()) {
                ((MultipleRewardLandingActivity) activity).rewardTipsDialogFragment.runAction(3, new LandingBaseFragment.ShowRewardTask(((MultipleRewardLandingActivity) activity).rewardTipsDialogFragment, new TipsSecondCallback(((MultipleRewardLandingActivity) activity), tipsSecond), ((MultipleRewardLandingActivity) activity).getAdReward()));
            } else {
                RewardSuccessDialog successDialog = new RewardSuccessDialog(((MultipleRewardLandingActivity) activity));
                successDialog.show();

                // A non-positive value falls back to 4, so a reply with 0 or -1 still gives a
                // 4-second countdown.
                if (tipsSecond <= 0) {
                    tipsSecond = 4;
                }
                successDialog.startCountdown(tipsSecond);
            }
        } else {
            // 体验检测不通过
            activity.onExperienceFailed(experienceResult);
        }
    }

    @Override
    public void onError(ApiError error) {
        ToastUtils.showText(error.msg, false);
        activity.hideLoading();
        // Code 8013 goes to the shared ErrorCodeHandler and skips onExperienceFailed; every other
        // error fails the experience with a null result.
        if (error.code == 8013) {
            ErrorCodeHandler.Holder.INSTANCE.handle();
        } else {
            activity.onExperienceFailed(null);
        }
    }
}
