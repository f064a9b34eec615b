package com.qh.fw.base.data.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app. The server address is the system property "runner.server"
 * (ending in "/"); when it changes, the next getInstance builds a new Retrofit for it.
 */
public class RetrofitFactory {
    private static RetrofitFactory instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitFactory(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitFactory getInstance() {
        String baseUrl = System.getProperty("runner.server", "https://www.runner-service.example/");
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new RetrofitFactory(baseUrl);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
