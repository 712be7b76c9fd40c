/*
 * Declares one call that sends an event map with an authorization string bound through i_2, and
 * returns a retrofit2 Call of the raw HttpResponse.
 */
package com.meltara.speech.voicereadsdk.api;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;

import java.util.Map;

import retrofit2.Call;

import ta.e_2;
import ta.i_2;
import ta.o_2;

public interface BehaviorApi {

    @e_2
    @o_2("/v1/behavior/event-report")
    Call<HttpResponse> reportBehaviorEvent(@i_2("Authorization") String authorization,
                                          @ta.d_2 Map<String, Object> jsonParam);
}
