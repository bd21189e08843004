/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a cloud service that cannot be had):
 * the SDK's start-up with the app's parameters ("appid=..."); see README.
 */
package com.iflytek.cloud;

import android.content.Context;

public final class SpeechUtility {

    private static SpeechUtility sUtility;

    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        sUtility = new SpeechUtility(context.getApplicationContext(), params);
        return sUtility;
    }

    /** null until createUtility has run. */
    public static SpeechUtility getUtility() {
        return sUtility;
    }
}
