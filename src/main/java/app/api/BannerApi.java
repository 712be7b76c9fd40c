/*
 * Declares a Retrofit suspend endpoint that posts four string form fields and returns the banner
 * list wrapped in CommonResponse; Kotlin callers pass the continuation and get back either the
 * result or a suspension marker.
 */
package app.api;

import com.daldafen.module_business_quality.mvvm.response.QualityBannerInfo;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BannerApi {

    @POST("v2/api/getBanner")
    @FormUrlEncoded
    Object getBanners(@Field("channelNumber") String channelNumber, @Field("appPackageName") String appPackageName, @Field("hasInAppStore") String hasInAppStore, @Field("version") String version, Continuation<? super CommonResponse<List<QualityBannerInfo>>> continuation);
}
