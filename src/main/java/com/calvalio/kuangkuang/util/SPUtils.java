/*
 * Thin static wrappers over one private SharedPreferences file, fetched by name on each call.
 */
package com.calvalio.kuangkuang.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好文件 "SP" 的读写（MainActivity 与 ListVideoDialogAcitivity 也直接读这个文件）
 */
public class SPUtils {

    public static final String FILE_NAME = "SP";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // An absent key reads as an empty string here and as false in getBoolean.
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void clearString(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
