/*
 * Runs the voice upload for a recording. With a log id on the session, it switches the page to the
 * verifying state, posts the audio file as a multipart form and hands the reply to UploadCallback.
 * Without one, it shows a network error and reports the missing ad detail instead.
 */
package com.meltara.speech.voicereadsdk.voice;

import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.bean.req.FileInput;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;
import com.meltara.speech.voicereadsdk.net.CommonParams;
import com.meltara.speech.voicereadsdk.service.ApiClient;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadTask implements Runnable {
    public final File file;
    public final RecordMessageCallback controller;
    public UploadTask(RecordMessageCallback controller, File file) {
        this.controller = controller;
        this.file = file;
    }
    @Override
    public void run() {
        VoiceSession s = controller.session;
        if(!TextUtils.isEmpty(s.logId)){
            VoiceSession session =controller.session;
            String logId =  session.logId;
            File file = this.file;
            session.onVerifyStart();
            ApiClient client = ApiClient.Holder.INSTANCE;
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            FileInput input = new FileInput("file", "fileName", file);
            String filename = input.filename;
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            String contentType;
            try {
                // The filename is URL-encoded before the lookup; Java always supports UTF-8, so
                // the catch is not expected to run, and an unrecognized name also yields null.
                contentType = fileNameMap.getContentTypeFor(URLEncoder.encode(filename, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                contentType = null;
            }
            // 无法识别文件类型时按二进制流上传
            RequestBody body = RequestBody.create(MediaType.parse(contentType == null ? "application/octet-stream"
                    : contentType), input.file);
            // Common parameters go first, each turned into text with String.valueOf, so a null
            // value is sent as the text "null".
            for (Map.Entry<String, Object> entry : CommonParams.getInstance().params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
            builder.addFormDataPart(input.key, input.filename, body);
            // This is the log id read at the start of run, and the same value goes to
            // UploadCallback to decide whether the answer check follows.
            builder.addFormDataPart("logId", logId);
            builder.addFormDataPart("type", "1");
            builder.addFormDataPart("getContent", "1");
            client.service.uploadVoice(builder.build())
                    .enqueue(new UploadCallback(session, logId));
        }else{
            VoiceSession.notifyFailure(controller.session, VoiceConstant.NET_ERROR_CODE);
            VoiceSession.reportVoiceClickError(controller.session,VoiceConstant.NO_AD_DETAIL);
        }
    }
}
