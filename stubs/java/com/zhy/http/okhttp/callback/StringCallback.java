/*
 * Stand-in for okhttputils (com.zhy.http.okhttp, not served): callback that receives the response
 * body as text; see README.
 */
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }
}
