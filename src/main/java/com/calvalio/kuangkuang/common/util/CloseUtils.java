/*
 * Closes any number of streams quietly, skipping nulls and printing close failures instead of
 * throwing them.
 */
package com.calvalio.kuangkuang.common.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * 关闭流
 */
public final class CloseUtils {

    private CloseUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        // Each close is attempted even if an earlier one failed.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
