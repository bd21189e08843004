/*
 * Stand-in for the utility library com.blankj:utilcode (not served for android.support): date
 * helpers on the "yyyy-MM-dd HH:mm:ss" pattern; see README.
 */
package com.blankj.utilcode.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long[] UNIT_MILLIS = {86400000L, 3600000L, 60000L, 1000L, 1L};
    private static final String[] UNIT_NAMES = {"天", "小时", "分钟", "秒", "毫秒"};

    private TimeUtils() {
    }

    public static Date getNowDate() {
        return new Date();
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss"; returns null when the text does not match.
     */
    public static Date string2Date(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The weekday in Chinese, e.g. "星期一".
     */
    public static String getChineseWeek(long millis) {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The span between two instants in at most {@code precision} units, starting at the largest
     * unit that is not zero, e.g. "2小时5分钟".
     */
    public static String getFitTimeSpan(long millis0, long millis1, int precision) {
        long millis = Math.abs(millis0 - millis1);
        StringBuilder sb = new StringBuilder();
        int used = 0;
        for (int i = 0; i < UNIT_MILLIS.length && used < precision; i++) {
            long count = millis / UNIT_MILLIS[i];
            millis -= count * UNIT_MILLIS[i];
            if (count > 0 || used > 0) {
                if (count > 0) {
                    sb.append(count).append(UNIT_NAMES[i]);
                }
                used++;
            }
        }
        return sb.length() == 0 ? "0秒" : sb.toString();
    }
}
