/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud, a cloud service that cannot be had):
 * SDK-wide settings; see README.
 */
package com.iflytek.cloud;

public final class Setting {

    private static boolean sShowLog = true;

    private Setting() {
    }

    public static void setShowLog(boolean show) {
        sShowLog = show;
    }

    static boolean isShowLog() {
        return sShowLog;
    }
}
