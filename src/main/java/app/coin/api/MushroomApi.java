package app.coin.api;

import com.daldafen.module_business_quality.coin_center.mvvm.response.MushroomDetail;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import http.Field;
import http.Post;

/**
 * Both filters are sent as String fields; the response is a list of MushroomDetail.
 */
public interface MushroomApi {
    @Post("mushroom/task_query")
    Object getMushroomTasks(
            @Field("sdkUserId") String sdkUserId,
            @Field("taskDataReviewStatus") String taskDataReviewStatus,
            Continuation<? super CommonResponse<List<MushroomDetail>>> continuation
    );
}
