/*
 * Landing fragment that picks its tip text, reward value and title image from the advert type
 * data. When the advert has two rewards, it shows both the countdown-success and task tips and
 * reports the second reward. Otherwise it shows only the task tip and reports the first reward. It
 * also builds a package status map and, for one advert type, swaps the reward dialog's title
 * image.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.resp.distribute.AdvertDistributeDetails;
import com.meltara.speech.voicereadsdk.bean.resp.distribute.AdvertTypeData;
import com.meltara.speech.voicereadsdk.bean.resp.landing.RewardTipsConfig;
import com.meltara.speech.voicereadsdk.dialog.RewardDialogViews;
import com.meltara.speech.voicereadsdk.download.PackageStatusChecker;
import com.meltara.speech.voicereadsdk.image.ImageLoaderHolder;
import com.meltara.speech.voicereadsdk.recorder.RecorderManager;
import com.meltara.speech.voicereadsdk.recorder.SpannableTipUtils;
import com.meltara.speech.voicereadsdk.util.AdvertRewardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardTipsDialog extends LandingBaseFragment {

    public static final int DEFAULT_ZERO = 0;

    /**
     * While false, a task click reloads the reward image; once true, a task click releases the
     * shared recorder instead.
     */
    public boolean tipsShown;

    @Override
    public void initView(View view) {
        super.initView(view);

        // In the two-reward case, both tips go into one rotating list, countdown-success first and
        // task second.
        if (AdvertRewardUtils.hasTwoRewards(advertInfo.getAdvertTypeData())) {
            List<Spanned> tipList = new ArrayList<>();
            RewardTipsConfig rewardTipsConfig = landingDetails.getRewardTipsConfig();
            tipList.add(SpannableTipUtils.create(getContext(), (CharSequence) rewardTipsConfig.getCountdownSuccessTips()));
            tipList.add(SpannableTipUtils.create(getContext(), (CharSequence) rewardTipsConfig.getTaskTips()));
            rewardTipsView.setTextList(tipList);
        } else {
            showTaskTip(landingDetails.getRewardTipsConfig().getTaskTips());
        }
    }

    @Override
    public AdReward getAdReward() {
        AdvertTypeData typeData = advertInfo.getAdvertTypeData();
        // The same two-reward check that chose the tip text also chooses which reward amount is
        // reported.
        return AdvertRewardUtils.toAdReward(AdvertRewardUtils.hasTwoRewards(typeData) ? typeData.getRewardTwo() : typeData.getRewardOne());
    }

    @Override
    public Map<String, Object> buildStatusMap(boolean hasEasilyTask) {
        AdvertDistributeDetails distributeDetails = landingDetails.getAdvertDetails();
        PackageStatusChecker packageStatusChecker = PackageStatusChecker.create(getContext(), distributeDetails.getAdId(), distributeDetails.getLogId(), distributeDetails.getPackageName());

        Map<String, Object> statusMap = new HashMap<>();
        // The status is 3 when the advert's package is installed, 2 when it is downloading, and 1
        // otherwise. Installed is checked first, so it wins if both checks are true.
        statusMap.put("packageStatus", packageStatusChecker.isInstalled() ? 3 : packageStatusChecker.isDownloading() ? 2 : 1);
        // The flag is sent as 1 or 0 rather than as a boolean.
        statusMap.put("hasEasilyTask", hasEasilyTask ? 1 : 0);
        return statusMap;
    }

    @Override
    public RewardDialogViews loadRewardImage(boolean isAutoPlayVoice) {
        RewardDialogViews views = super.loadRewardImage(isAutoPlayVoice);
        AdvertDistributeDetails distributeDetails = landingDetails.getAdvertDetails();
        AdvertTypeData advertTypeData = distributeDetails.getAdvertTypeData();
        // The title image is replaced only for advert type "3", and only when the task type is not
        // 2, getIsExperience() is not 1 and getReadNoReward() is not 1. For example, type "3" with
        // task type 2 keeps the base image.
        if (TextUtils.equals(distributeDetails.getAdvertType(), "3")
                && !(advertTypeData.getTaskType() == 2
                || advertTypeData.getIsExperience() == 1
                || advertTypeData.getReadNoReward() == 1)) {
            Context context = getContext();
            int rewardImage = R.drawable.xlx_voice_quit_diloag_reward_title;
            ImageView rewardImageView = views.rewardImage;
            ImageLoaderHolder.getInstance().loadImage(context, rewardImage, rewardImageView);
        }
        // The views built by the base class are returned in both branches; only the image content
        // may differ.
        return views;
    }

    @Override
    public void onTaskClick() {
        if (!tipsShown) {
            // Passing false means the reload does not auto-play the voice.
            loadRewardImage(false);
        } else {
            RecorderManager.RecorderHolder.INSTANCE.release();
        }
    }

}
