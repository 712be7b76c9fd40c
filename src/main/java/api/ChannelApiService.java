/*
 * Declares Retrofit endpoints for splash-time setup. Each is a form-encoded POST. The trailing
 * Continuation makes each one a Kotlin suspend function whose result is wrapped in CommonResponse.
 * Each method stands alone, and no call here relies on an earlier one.
 */
package api;

import com.daldafen.module_business_base.mvvm.v2_monster.response.AppConfigInfo;
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppRedPackageInfo;
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppStoreChannelKey;
import com.daldafen.module_business_base.mvvm.v2_monster.response.AppVersionControlInfo;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Splash-time configuration, keyed by channel and package name. A null field is left out of the
 * form.
 */
public interface ChannelApiService {

    @POST("api/app/config")
    @FormUrlEncoded
    Object getAppConfigInfo(@Field("channel") String channel, @Field("os") String os, @Field("language") String language, @Field("country") String country, @Field("device_model") String deviceModel, @Field("version_release") String versionRelease, @Field("mac") String mac, @Field("oaid") String oaid, @Field("device_id") String deviceId, @Field("version_oper_sys") String versionOperSys, @Field("cpu_instruction") String cpuInstruction, @Field("label_device") String labelDevice, @Field("resolution") String resolution, @Field("dpi_dimension") String dpiDimension, @Field("dpi_density") String dpiDensity, @Field("dpi_scale") String dpiScale, @Field("device_imei") String deviceImei, @Field("ip") String ip, @Field("mnc") String mnc, @Field("mcc") String mcc, Continuation<? super CommonResponse<AppConfigInfo>> continuation);

    /**
     * Sends both the channel and the package name, and returns a single AppRedPackageInfo rather
     * than a list.
     */
    @POST("api/app/redPackage")
    @FormUrlEncoded
    Object getAppRedPackageSet(@Field("channel") String channel, @Field("appPackageName") String appPackageName, Continuation<? super CommonResponse<AppRedPackageInfo>> continuation);

    /**
     * Keyed only by package name; it has no channel field, unlike the two calls above.
     */
    @POST("api/app/storeChannelKey")
    @FormUrlEncoded
    Object getStoreChannelKeySet(@Field("appPackageName") String appPackageName, Continuation<? super CommonResponse<AppStoreChannelKey>> continuation);

    /**
     * An empty list means the channel has no version limit.
     */
    @POST("api/app/versionControl")
    @FormUrlEncoded
    Object getVersionControl(@Field("channel") String channel, Continuation<? super CommonResponse<List<AppVersionControlInfo>>> continuation);
}
