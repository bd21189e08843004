/*
 * Base64 helpers using the NO_WRAP flag, so encoded text has no line breaks.
 */
package com.calvalio.kuangkuang.common.util;

import android.util.Base64;

/**
 * 编码工具
 */
public final class EncodeUtils {

    private EncodeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String base64Encode2String(String input) {
        // Encodes the string's bytes in the platform default charset.
        return Base64.encodeToString(input.getBytes(), Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }
}
