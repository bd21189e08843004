/*
 * Stand-in for okhttputils (com.zhy.http.okhttp, not served): a thin wrapper that builds okhttp3
 * requests and delivers their results on the main thread; see README.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {

    private static OkHttpClient sClient;

    private OkHttpUtils() {
    }

    /**
     * A GET request: its params go into the query.
     */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    /**
     * A POST request: its params go into a form, multipart when files are added.
     */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }
}
