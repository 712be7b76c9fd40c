package com.meltara.speech.voicereadsdk.net;

import com.meltara.speech.voicereadsdk.recorder.ExceptionMessages;
import com.meltara.speech.voicereadsdk.recorder.FunctionHost;
import com.meltara.speech.voicereadsdk.recorder.ErrorReporter;
import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络请求回调
 *
 */
public abstract class HttpCallback<T> implements Callback<HttpResponse<T>> {

    /**
     * 请求成功
     *
     * @param t
     */
    public abstract void onSuccess(T t);

    /**
     * 请求失败
     *
     * @param error
     */
    public void onError(ApiError error) {

    }

    /**
     * Transport failure: the caller gets the fixed network error first. The throwable is then
     * logged, and only non-IOException causes are reported, with type 10.
     */
    @Override
    public void onFailure(Call<HttpResponse<T>> call, Throwable t) {
        onError(new ApiError(VoiceConstant.NET_ERROR_CODE, VoiceConstant.NET_ERROR_MSG, t));

        FunctionHost.logThrowable(t);
        if (!(t instanceof IOException)) {
            ErrorReporter.report(10, ExceptionMessages.toMessage(t), "");
        }
    }

    /**
     * A non-2xx HTTP status passes its status code and reason phrase. A 2xx response succeeds only
     * when the body code is 200; otherwise the body's code and msg go to onError, or the HTTP status
     * code and reason phrase when there is no body.
     */
    @Override
    public void onResponse(Call<HttpResponse<T>> call, Response<HttpResponse<T>> response) {
        if (response.raw().isSuccessful()) {
            HttpResponse<T> body = response.body();
            //成功
            if (body == null) {
                onError(new ApiError(response.raw().code(), response.raw().message()));
            } else if (body.getCode() == 200) {
                onSuccess(body.getData());
            } else {
                onError(new ApiError(body.getCode(), body.getMsg()));
            }
        } else {
            onError(new ApiError(response.raw().code(), response.raw().message()));
        }
    }
}
