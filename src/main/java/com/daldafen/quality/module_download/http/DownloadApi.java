package com.daldafen.quality.module_download.http;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import http.HttpGet;
import http.RequestUrl;
import http.StreamBody;

public interface DownloadApi {
    @HttpGet
    @StreamBody
    Object downloadFile(@RequestUrl String str, Continuation<? super ResponseBody> continuation);
}
