/*
 * Holds the state of one voice-reading attempt: the ad identifiers copied from the ad details, the
 * recorder, the recognized voice content and the page where results are shown. Its static helpers
 * update that page on errors and send the one-time click report, while onVerifyStart and
 * stopRecording drive the record view and the recorder.
 */
package com.meltara.speech.voicereadsdk.voice;

import android.app.Activity;

import com.meltara.speech.voicereadsdk.bean.resp.distribute.AdvertDistributeDetails;
import com.meltara.speech.voicereadsdk.recorder.AudioRecorder;
import com.meltara.speech.voicereadsdk.recorder.TipsReporter;
import com.meltara.speech.voicereadsdk.page.ReadPageHost;
import com.meltara.speech.voicereadsdk.page.ReadPageView;
import com.meltara.speech.voicereadsdk.track.AppInfoReporter;
import com.meltara.speech.voicereadsdk.service.EventReporter;

import java.util.HashMap;
import java.util.Map;

public class VoiceSession {

    public PageHost pageRef;

    public String adId;
    public String logId;
    public String titleId;
    public String sloganId;
    public String pageId;
    /**
     * Defaults to 1 until fillAdDetails copies the slogan check type from the ad's read package
     * config.
     */
    public int checkType = 1;
    public AudioRecorder recorder;

    public String voiceContent;
    public boolean finished;
    public Activity activity;



    public static void reportVoiceClickError(VoiceSession session, int errorCode) {
        // finished is set only here in this class, so after the first report every later call
        // sends nothing, whatever its code.
        if(session.finished){
            return;
        }
        session.finished = true;
        // 上报语音阅读点击事件及错误码，只上报一次
        Map<String, Object> params = new HashMap<>();
        params.put("issuccess",1);
        params.put("errorCode",errorCode);
        EventReporter.report("reading_voice_click",params);
        AppInfoReporter.report(1, String.valueOf(errorCode),session.adId);
    }

    public void fillAdDetails(AdvertDistributeDetails adDetails) {
        this.logId = adDetails.getLogId();
        this.adId = adDetails.getAdId();
        this.titleId = adDetails.getTitleId();
        this.sloganId = adDetails.getSloganId();
        this.pageId = adDetails.getPageId();
        // getReadPackageConfig() must not return null, or this line throws a NullPointerException
        // after the other fields have already been copied.
        this.checkType = adDetails.getReadPackageConfig().getSloganCheckType();
    }


    /**
     * Does nothing without a page; otherwise pageRef must be a ReadPageHost or the cast throws
     * ClassCastException, and notifyFailure below takes the same steps.
     */
    public static void notifyError(VoiceSession session, int errorCode) {
        if(session.pageRef != null){
            ReadPageView rpv = ((ReadPageHost) session.pageRef).view;
            ReadPageView.showError(rpv,errorCode);
            rpv.recordView.reset();
        }
    }

    public static void notifyFailure(VoiceSession session, int errorCode) {
        if(session.pageRef != null){
            ReadPageView rpv = ((ReadPageHost) session.pageRef).view;
            ReadPageView.showError(rpv,errorCode);
            rpv.recordView.reset();
        }
    }

    public void onVerifyStart() {
        if(pageRef == null){
        }else{
            ReadPageView rpv = ((ReadPageHost) pageRef).view;
            rpv.recordView.showVerifying();
            // Puts the record view into its verifying state and shows the tip configured under the
            // key "tip_verify".
            TipsReporter.showTip(rpv.tipsView, rpv.adDetails.getPageTipsConfig(), "tip_verify");
        }
    }

    public void stopRecording() {
        if(recorder != null){
            // Stopping before recording has begun is reported to the recorder's listener, which
            // must be a RecordMessageCallback, and the status is left unchanged.
            if(recorder.status == AudioRecorder.RecordStatus.STATUS_NO_READY
                    || recorder.status == AudioRecorder.RecordStatus.STATUS_READY){
                if(recorder.listener != null){
                    ((RecordMessageCallback) recorder.listener).onError("录音尚未开始");
                }
            }else{
                // Any status other than the two not-started ones is overwritten with STATUS_STOP,
                // including one that is already STOP.
                recorder.status = AudioRecorder.RecordStatus.STATUS_STOP;
            }
        }
    }
}
