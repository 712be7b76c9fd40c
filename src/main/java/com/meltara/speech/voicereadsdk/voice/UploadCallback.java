/*
 * Handles the reply to a voice upload. On success it stores the returned voice content on the
 * session and, if a log id was captured, sends a check-answer request whose reply goes to
 * CheckCallback; on failure it shows an error on the session's page.
 */
package com.meltara.speech.voicereadsdk.voice;

import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.bean.resp.UploadVoice;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;
import com.meltara.speech.voicereadsdk.net.ApiError;
import com.meltara.speech.voicereadsdk.net.HttpCallback;
import com.meltara.speech.voicereadsdk.service.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class UploadCallback extends HttpCallback {
    public final VoiceSession controller;
    public final String logId;

    public UploadCallback(VoiceSession controller, String logId) {
        this.controller = controller;
        this.logId = logId;
    }
    @Override
    public void onSuccess(Object o) {
        // The cast assumes the response is an UploadVoice; any other type throws
        // ClassCastException.
        UploadVoice data = (UploadVoice) o;
        controller.voiceContent = data.getVoiceContent();
        // With an empty captured log id the upload result is still stored, but no check runs and
        // the user sees a network error plus a missing-ad-detail report.
        if(!TextUtils.isEmpty(logId)){
            VoiceSession session = controller;
            String voiceContent = session.voiceContent;
            session.onVerifyStart();
            Map<String, Object> params = new HashMap<>();
            // The request carries the session's current logId, not the one captured in this
            // callback, which only decides whether the check runs.
            params.put("logId",session.logId);
            params.put("titleId",session.titleId);
            params.put("sloganId",session.sloganId);
            params.put("pageId",session.pageId);
            params.put("adId",session.adId);
            params.put("voiceContent",voiceContent);
            params.put("fromPage",2);
            params.put("isHelpRead",0);
            params.put("checkType",session.checkType);
            ApiClient client = ApiClient.Holder.INSTANCE;
            client.service.checkAnswer(client.createRequestBody(params))
                    .enqueue(new CheckCallback(session));
        }else{
            VoiceSession.notifyFailure(controller, VoiceConstant.NET_ERROR_CODE);
            VoiceSession.reportVoiceClickError(controller, VoiceConstant.NO_AD_DETAIL);
        }
    }
    @Override
    public void onError(ApiError error) {
        int code = error.code;
        // Server code 9000 is shown to the user as 7001; every other code is shown unchanged.
        if(code == 9000){
            VoiceSession.notifyError(controller, 7001);
        }else{
            VoiceSession.notifyError(controller,code);
        }
    }
}
