/*
 * Fetches a URL with HttpURLConnection and returns the body as a UTF-8 string, or null on any
 * non-200 status or thrown exception.
 */
package com.calvalio.kuangkuang.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import okhttp3.HttpUrl;

/**
 * 同步 GET：在调用方的工作线程里取回应答正文；失败时返回 null。
 * 地址里未编码的字符（如中文）按 Android 的做法百分号编码后再发出
 */
public class HttpUtils {

    public static String get(String url) {
        HttpURLConnection conn = null;
        try {
            // HttpUrl.get throws IllegalArgumentException for a malformed or non-http(s) address,
            // and the catch turns that into null.
            conn = (HttpURLConnection) HttpUrl.get(url).url().openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Any other status returns null with the body unread, e.g. 204 or 404.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Copies at most 4096 bytes per read until -1, e.g. a 10000-byte body takes at least
            // three reads.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
