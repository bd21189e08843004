/*
 * Stand-in for the utility library com.blankj:utilcode, older "utils" package (not served for
 * android.support): Chinese mobile number check; see README.
 */
package com.blankj.utilcode.utils;

import java.util.regex.Pattern;

public final class RegexUtils {

    /** Eleven digits on the mainland operators' 13x-19x number blocks. */
    private static final Pattern MOBILE_EXACT =
            Pattern.compile("^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
