/*
 * Retrofit endpoint that suspends through its Continuation and yields a CommonResponse wrapping a
 * list of BlogInfo.
 */
package app.api;

import com.daldafen.module_business_quality.wallpaper.mvvm.response.BlogInfo;
import com.daldafen.quality.modlue_net.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

/**
 * The wallpaper list; a POST with no fields.
 */
public interface BlogApi {
    @POST("blog/list")
    Object getBlogList(Continuation<? super CommonResponse<List<BlogInfo>>> continuation);
}
