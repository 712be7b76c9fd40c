package app.api;

import com.daldafen.module_business_quality.mvvm.response.QualityBannerInfo;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import http.Field;
import http.FormUrlEncoded;
import http.Post;

/**
 * hasInAppStore and version are typed as String, so callers format them before sending.
 */
public interface BannerApi {

    @Post("v2/api/getBanner")
    @FormUrlEncoded
    Object getBanners(@Field("channelNumber") String channelNumber, @Field("appPackageName") String appPackageName, @Field("hasInAppStore") String hasInAppStore, @Field("version") String version, Continuation<? super CommonResponse<List<QualityBannerInfo>>> continuation);
}
