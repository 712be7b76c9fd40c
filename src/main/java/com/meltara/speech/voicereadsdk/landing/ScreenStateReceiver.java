/*
 * Pauses and resumes the activity's experience timing as the screen turns off and on, but only
 * while detailHelper is tracking the screen. Screen-off always calls pauseExperience. In state 3
 * it also stops the timer, records the pause time, reports the pause with the tag id and drops the
 * state to 2, which a later screen-on then resumes.
 */
package com.meltara.speech.voicereadsdk.landing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.api.ApiClient;
import com.meltara.speech.voicereadsdk.request.CallHelper;
import com.meltara.speech.voicereadsdk.ui.activity.landing.multiple.BaseMultipleLandingActivity;

import java.util.HashMap;

/**
 * 屏幕状态广播接收器
 * 监听屏幕开启/关闭事件，管理试玩体验状态
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    public final BaseMultipleLandingActivity activity;

    public ScreenStateReceiver(BaseMultipleLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!activity.detailHelper.isTrackingScreen()) {
            return;
        }

        // 屏幕点亮
        if (TextUtils.equals(intent.getAction(), "android.intent.action.SCREEN_ON") && activity.experienceState >= 2) {
            // A pause report may still be in flight, so it is cancelled before resuming.
            activity.cancelCall(activity.pauseCall);
            activity.resumeExperience();
            return;
        }

        // 屏幕关闭
        if (TextUtils.equals(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
            activity.pauseExperience();

            if (activity.experienceState == 3) {
                activity.cancelCall(activity.pendingCall);

                // elapsedRealtime keeps counting during deep sleep, so the stamp stays comparable
                // while the screen is off.
                activity.pauseTime = SystemClock.elapsedRealtime();
                activity.experienceTimer.stop();
                ApiClient apiClient = ApiClient.ApiClientHolder.INSTANCE;
                String tagId = activity.getTagId();
                HashMap uploadDurationData = new HashMap<>();
                uploadDurationData.put("tagId", tagId);
                // The call is kept on the activity so that a following SCREEN_ON can cancel it.
                activity.pauseCall = apiClient.service.reportPause(apiClient.buildRequestBody(uploadDurationData));
                CallHelper.enqueue(activity.pauseCall);
                activity.experienceState = 2;
            }
        }
    }
}
