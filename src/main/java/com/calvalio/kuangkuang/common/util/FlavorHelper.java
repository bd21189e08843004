/*
 * Tests the build flavor with a null-safe comparison, so a missing FLAVOR value simply matches
 * nothing.
 */
package com.calvalio.kuangkuang.common.util;

import android.text.TextUtils;

import com.calvalio.kuangkuang.BuildConfig;

/**
 * 获取当前的flavorName
 */

public class FlavorHelper {

    private static boolean checkFlavor(CharSequence str) {
        return TextUtils.equals(BuildConfig.FLAVOR, str);
    }

    public static boolean isPowerFly() {
        return checkFlavor("powerfly");
    }

    public static boolean isDev() {
        return checkFlavor("dev");
    }
}
