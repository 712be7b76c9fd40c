/*
 * Declares a Retrofit suspend endpoint that activates a card by posting the card number, task
 * owner and device id as form fields, returning a TaskOwnerActivation in CommonResponse.
 */
package app.api;

import com.daldafen.module_business_quality.mvvm.response.TaskOwnerActivation;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MonsterCardApi {

    @POST("monster_card/active")
    @FormUrlEncoded
    Object activateCard(@Field("cardNum") String cardNum, @Field("taskOwner") String taskOwner, @Field("deviceId") String deviceId, Continuation<? super CommonResponse<TaskOwnerActivation>> continuation);
}
