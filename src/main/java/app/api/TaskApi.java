/*
 * Declares Retrofit suspend endpoints for tasks and activations, each a form-encoded POST with a
 * CommonResponse result. Tasks for an owner come from two paths with different item types. The
 * activation calls insert a record for an owner and device, and look up a key by device id alone.
 */
package app.api;

import com.cylavex.wallpaper.box.mvvm.response.TaskData;
import com.daldafen.module_business_quality.mvvm.response.ActivationKey;
import com.daldafen.module_business_quality.mvvm.response.TaskOwnerActivation;
import com.daldafen.module_business_quality.v2_task.V2TaskData;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TaskApi {

    /**
     * The Boolean flags are sent as form values; Retrofit leaves out a field whose value is null,
     * so passing null omits that field from the body.
     */
    @POST("task/query")
    @FormUrlEncoded
    Object getTasks(@Field("taskOwner") String taskOwner, @Field("needAppInstallTask") Boolean needAppInstallTask, @Field("needSystemTask") Boolean needSystemTask, Continuation<? super CommonResponse<List<TaskData>>> continuation);

    /**
     * The v2 task list of one owner, narrowed to the tasks shown on the given channel.
     */
    @POST("v2/task/query")
    @FormUrlEncoded
    Object fetch(@Field("taskOwner") String taskOwner, @Field("channel") String channel, Continuation<? super CommonResponse<List<V2TaskData>>> continuation);

    @POST("activation/insert")
    @FormUrlEncoded
    Object insertActivation(@Field("taskOwner") String taskOwner, @Field("deviceId") String deviceId, Continuation<? super CommonResponse<TaskOwnerActivation>> continuation);

    @POST("api/activation/query")
    @FormUrlEncoded
    Object queryActivationKey(@Field("deviceId") String deviceId, Continuation<? super CommonResponse<ActivationKey>> continuation);
}
