/*
 * Holds one shared Retrofit instance, with a Gson converter, an RxJava adapter and an OkHttp
 * client whose connect, read and write timeouts are 15 seconds each and which never retries.
 * createApi builds service proxies from the current instance. rebuildRetrofit swaps it so that a
 * changed dev server URL takes effect.
 */
package com.calvalio.kuangkuang.common.util;

import android.text.TextUtils;

import com.calvalio.kuangkuang.data.PrefserHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit Wrapper
 */

public final class RetrofitWrapper {
    /**
     * volatile makes a rebuilt instance visible to every thread. Proxies created earlier keep
     * using the old instance.
     */
    private static volatile Retrofit SINGLETON = getRetrofit();

    private RetrofitWrapper() {
    }

    /**
     * 动态代理 API 接口
     */
    public static <T> T createApi(final Class<T> clazz) {
        return SINGLETON.create(clazz);
    }

    private static Retrofit getRetrofit() {
        Retrofit.Builder rfAPIBuilder = new Retrofit.Builder();
        rfAPIBuilder.baseUrl(getEndpoint())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool())
                .retryOnConnectionFailure(false);
        rfAPIBuilder.client(okClientBuilder.build());
        return rfAPIBuilder.build();
    }

    /**
     * 刷新Retrofit
     */
    public static void rebuildRetrofit() {
        // Only APIs created after this call use the new endpoint.
        SINGLETON = getRetrofit();
    }

    /**
     * 获得服务器主机数据
     */
    private static String getEndpoint() {
        // Only the dev flavor may use a stored server URL, and only if it is valid; otherwise the
        // fixed default is used.
        if (FlavorHelper.isDev()) {
            String endpoint = PrefserHelper.getServerUrl();
            if (isValidUrl(endpoint)) {
                return endpoint;
            }
        }
        return "https://www.server.example";
    }

    /**
     * 可解析且以 / 结尾的地址才有效
     */
    public static boolean isValidUrl(String url) {
        boolean valid = false;
        if (!TextUtils.isEmpty(url)) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl != null) {
                List<String> pathSegments = httpUrl.pathSegments();
                valid = "".equals(pathSegments.get(pathSegments.size() - 1));
            }
        }
        return valid;
    }
}
