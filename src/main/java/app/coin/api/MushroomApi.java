/*
 * Declares a Retrofit suspend endpoint that posts an SDK user id and a review status, both as
 * string form fields, and returns the matching MushroomDetail list in CommonResponse.
 */
package app.coin.api;

import com.daldafen.module_business_quality.coin_center.mvvm.response.MushroomDetail;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MushroomApi {
    @POST("mushroom/task_query")
    @FormUrlEncoded
    Object getMushroomTasks(
            @Field("sdkUserId") String sdkUserId,
            @Field("taskDataReviewStatus") String taskDataReviewStatus,
            Continuation<? super CommonResponse<List<MushroomDetail>>> continuation
    );
}
