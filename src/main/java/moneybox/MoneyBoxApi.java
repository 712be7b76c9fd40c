/*
 * Declares the money-box user lookup as a Retrofit call that MoneyBoxRepository passes to
 * ApiClient.create.
 */
package moneybox;

import com.daldafen.module_business_base.mvvm.qianiu_box.response.MoneyBoxUser;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Looks up the money-box user bound to a phone number.
 */
public interface MoneyBoxApi {

    /**
     * The trailing Continuation makes this a Kotlin suspend function, and the phone is sent as a
     * form field.
     */
    @POST("api/moneyBox/user")
    @FormUrlEncoded
    Object getMoneyBoxUser(@Field("phone") String phone, Continuation<? super CommonResponse<MoneyBoxUser>> continuation);
}
