/*
 * Declares a Retrofit suspend endpoint that posts with no parameters and returns every
 * FaceCodeInfo wrapped in CommonResponse.
 */
package app.api;

import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

public interface FaceCodeApi {
    @POST("faceCode/queryAll")
    Object getFaceCodes(Continuation<? super CommonResponse<List<FaceCodeInfo>>> continuation);
}
