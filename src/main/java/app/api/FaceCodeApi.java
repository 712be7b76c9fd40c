package app.api;

import com.daldafen.module_business_quality.mvvm.response.FaceCodeInfo;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import http.Post;

/**
 * A POST with no fields; the whole list comes back in one response.
 */
public interface FaceCodeApi {
    @Post("faceCode/queryAll")
    Object getFaceCodes(Continuation<? super CommonResponse<List<FaceCodeInfo>>> continuation);
}
