/*
 * Declares a Retrofit suspend endpoint that posts the app package name as a form field and returns
 * the list of AccountInfo for it, wrapped in CommonResponse.
 */
package app.api;

import com.daldafen.module_business_quality.mvvm.response.AccountInfo;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OfficialAccountApi {

    @POST("api/official/account")
    @FormUrlEncoded
    Object getOfficialAccounts(@Field("appPackageName") String appPackageName, Continuation<? super CommonResponse<List<AccountInfo>>> continuation);
}
