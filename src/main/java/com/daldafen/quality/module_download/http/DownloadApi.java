/*
 * Retrofit suspend call for any full URL passed through @Url; @Streaming lets the body be read as
 * it arrives instead of buffered whole.
 */
package com.daldafen.quality.module_download.http;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;
import retrofit2.http.Streaming;

public interface DownloadApi {
    @GET
    @Streaming
    Object downloadFile(@Url String str, Continuation<? super ResponseBody> continuation);
}
