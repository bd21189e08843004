/*
 * Formats timestamps for display: a full date-time, today's date with its Chinese weekday name,
 * and a relative label whose wording depends on how far a time lies from now. Everything uses the
 * default locale and time zone, with a new formatter for each call.
 */
package com.calvalio.kuangkuang.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public final class TimeUtils {

    /**
     * Durations in milliseconds. DAY is a fixed 24 hours.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static long getCurrTimeMills() {
        return System.currentTimeMillis();
    }

    /**
     * 毫秒时间戳格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String formatTimestamp(long millis) {
        // Interprets the millisecond value in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 当天日期，如 2018年05月20日 星期日
     */
    public static String getDateString() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes this
        // array starting from Sunday.
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(calendar.getTime())
                + " " + weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 友好的时间：刚刚、n分钟前、今天 HH:mm、昨天 HH:mm、MM-dd HH:mm、yyyy-MM-dd
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        // A time in the future gets a full date and time instead of a relative label.
        if (span < 0) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
        }
        // Covers spans from 0 up to 59,999 ms.
        if (span < MINUTE) {
            return "刚刚";
        }
        if (span < HOUR) {
            // Integer division truncates. For example, a span of 150,000 ms gives "2分钟前".
            return span / MINUTE + "分钟前";
        }
        // Midnight at the start of today, in local time. The remaining branches compare against it
        // instead of using the span.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long todayStart = today.getTimeInMillis();
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        // Reached only when the span is at least an hour. A time from 30 minutes ago is still
        // shown in minutes, not as today.
        if (millis >= todayStart) {
            return "今天 " + hm;
        }
        // Anything from midnight yesterday up to today's midnight counts as yesterday.
        if (millis >= todayStart - DAY) {
            return "昨天 " + hm;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Older times in the current calendar year omit the year. Earlier years show only the
        // date.
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
