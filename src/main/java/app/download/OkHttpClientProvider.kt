package app.download

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

/**
 * Builds a new OkHttp client on every invocation, with 10-second connect, read and write timeouts
 * and no automatic retry after a connection failure.
 */
internal object OkHttpClientProvider : () -> OkHttpClient {

    override operator fun invoke(): OkHttpClient {
        return OkHttpClient().newBuilder()
            .retryOnConnectionFailure(false)
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .writeTimeout(10000, TimeUnit.MILLISECONDS)
            .build()
    }

}
