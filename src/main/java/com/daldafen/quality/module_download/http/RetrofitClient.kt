/*
 * Singleton built on first access; validateEagerly makes Retrofit check every DownloadApi method
 * at creation.
 */
package com.daldafen.quality.module_download.http

import retrofit2.Retrofit

object RetrofitClient {
    val api: DownloadApi = Retrofit.Builder()
        .baseUrl("http://www.xxx.com")
        .validateEagerly(true)
        .build()
        .create(DownloadApi::class.java)
}
