package com.daldafen.quality.modlue_net

import app.device.AppInfo
import app.download.OkHttpClientProvider
import com.daldafen.quality.modlue_net.interceptor.DeviceIdInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The business API's one Retrofit client: base URL from the manifest meta-data BASE_URL, a
 * deviceId field added to every form request, replies parsed by Gson. Built on first use, so
 * AppInfo.context must be set by then.
 */
object ApiClient {

    private val retrofit by lazy {
        val baseUrl = AppInfo.getBaseUrl().let { if (it.endsWith("/")) it else "$it/" }
        val client = OkHttpClientProvider().newBuilder()
            .addInterceptor(DeviceIdInterceptor(AppInfo.getContext()))
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    inline fun <reified T> get(): T = create(T::class.java)
}
