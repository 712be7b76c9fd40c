/*
 * Builds Retrofit service proxies that parse JSON with one shared Gson and send requests through a
 * fresh OkHttp client with 20-second timeouts, the header interceptor and no proxy.
 */
package com.meltara.speech.voicereadsdk.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;
import com.meltara.speech.voicereadsdk.interceptor.HeaderInterceptor;

public class RetrofitClient {

    public Gson gson;

    public static class SingletonHolder {
        /**
         * The instance is created on first access of the holder class. The constructor is still
         * public, so other instances can exist.
         */
        public static final RetrofitClient instance = new RetrofitClient();
    }

    public RetrofitClient() {
        gson = new GsonBuilder().create();
    }

    /**
     * Each call builds a new client and Retrofit, so nothing is shared between services. baseUrl
     * must be a valid URL ending in a slash, or Retrofit throws.
     */
    public <T> T request(String baseUrl, Class<T> clz) {
        //创建retrofit
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(gson));

        //okhttp client
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);

        clientBuilder.addInterceptor(new HeaderInterceptor());

        clientBuilder.proxy(Proxy.NO_PROXY);

        //设置client
        builder.client(clientBuilder.build());

        return builder.build().create(clz);
    }

}
