/*
 * Stand-in for the utility library com.blankj:utilcode (not served for android.support): keeps the
 * application context that the other helpers of this package use; see README.
 */
package com.blankj.utilcode.util;

import android.content.Context;

public final class Utils {

    private static Context sContext;

    private Utils() {
    }

    /**
     * Must run once (the application does it at start) before SPUtils.getInstance().
     */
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
