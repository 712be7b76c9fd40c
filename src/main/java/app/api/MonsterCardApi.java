package app.api;

import com.daldafen.module_business_quality.mvvm.response.TaskOwnerActivation;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import kotlin.coroutines.Continuation;

import http.Field;
import http.FormUrlEncoded;
import http.Post;

/**
 * Form-encoded POST; the three values are sent under exactly the annotated field names.
 */
public interface MonsterCardApi {

    @Post("monster_card/active")
    @FormUrlEncoded
    Object activateCard(@Field("cardNum") String cardNum, @Field("taskOwner") String taskOwner, @Field("deviceId") String deviceId, Continuation<? super CommonResponse<TaskOwnerActivation>> continuation);
}
