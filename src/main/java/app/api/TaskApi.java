package app.api;

import com.cylavex.wallpaper.box.mvvm.response.TaskData;
import com.daldafen.module_business_quality.mvvm.response.ActivationKey;
import com.daldafen.module_business_quality.mvvm.response.TaskOwnerActivation;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import http.Field;
import http.FormUrlEncoded;
import http.Post;

/**
 * Both task query and insertActivation return data keyed by taskOwner; insertActivation and
 * MonsterCardApi.activateCard return the same TaskOwnerActivation type.
 */
public interface TaskApi {

    @Post("task/query")
    @FormUrlEncoded
    Object getTasks(@Field("taskOwner") String taskOwner, @Field("needAppInstallTask") Boolean needAppInstallTask, @Field("needSystemTask") Boolean needSystemTask, Continuation<? super CommonResponse<List<TaskData>>> continuation);

    @Post("activation/insert")
    @FormUrlEncoded
    Object insertActivation(@Field("taskOwner") String taskOwner, @Field("deviceId") String deviceId, Continuation<? super CommonResponse<TaskOwnerActivation>> continuation);

    /**
     * Looks up the key by deviceId alone, with no taskOwner.
     */
    @Post("api/activation/query")
    @FormUrlEncoded
    Object queryActivationKey(@Field("deviceId") String deviceId, Continuation<? super CommonResponse<ActivationKey>> continuation);
}
