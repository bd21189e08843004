/*
 * Stand-in for the utility library com.blankj:utilcode, older "utils" package (not served for
 * android.support): keeps the context that ToastUtils uses; see README.
 */
package com.blankj.utilcode.utils;

import android.content.Context;

public final class Utils {

    private static Context sContext;

    private Utils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new NullPointerException("u should init first");
        }
        return sContext;
    }
}
