/*
 * Shifts yyyy-MM-dd date strings by days or years to build comparison periods. One is the same
 * period a year earlier; the other is the period of equal length ending the day before the start.
 * Every public method parses its input, shifts it with Calendar and formats the result back in the
 * same pattern. Two-date results are returned as "start,end" strings. Malformed dates throw
 * IllegalArgumentException.
 */
package com.calvalio.kuangkuang.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 环比 / 同比的日期计算，日期格式 yyyy-MM-dd
 */
public final class HTTBUtils {

    private static final String PATTERN = "yyyy-MM-dd";

    private HTTBUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 指定日期的前一天
     */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        return addDays(specifiedDay, -1);
    }

    /**
     * 指定日期的后一天
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        return addDays(specifiedDay, 1);
    }

    /**
     * 同比：去年同一时段，返回 "开始,结束"
     */
    public static String getTongBiDate(String startDate, String endDate) {
        // Each end is shifted independently. For example, 2019-03-01 and 2019-03-31 give
        // "2018-03-01,2018-03-31". A start on Feb 29 moves to Feb 28.
        return addYears(startDate, -1) + "," + addYears(endDate, -1);
    }

    /**
     * 环比：紧挨着的上一个等长时段，返回 "开始,结束"
     */
    public static String getHuanBiDate(String startDate, String endDate) {
        Date start = parse(startDate);
        Date end = parse(endDate);
        // Counts the days inclusively. The millisecond difference is rounded so that a
        // daylight-saving hour doesn't lose a day. For example, 2018-05-01 to 2018-05-07 gives 6 +
        // 1 = 7 days, so the result is "2018-04-24,2018-04-30".
        long days = Math.round((end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000.0)) + 1;
        return addDays(startDate, (int) -days) + "," + addDays(startDate, -1);
    }

    /**
     * Calendar.add carries across month and year boundaries, so 2018-03-01 minus one day is
     * 2018-02-28.
     */
    private static String addDays(String day, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(day));
        c.add(Calendar.DAY_OF_MONTH, amount);
        return format(c.getTime());
    }

    /**
     * Calendar.add clamps an invalid day of month, so 2020-02-29 minus one year gives 2019-02-28.
     */
    private static String addYears(String day, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(day));
        c.add(Calendar.YEAR, amount);
        return format(c.getTime());
    }

    private static Date parse(String day) {
        try {
            // A new formatter is created on each call because SimpleDateFormat holds mutable
            // state. It is lenient by default: an out-of-range value such as month 13 rolls over
            // instead of failing, and text after the date is ignored.
            return new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(day);
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式错误: " + day, e);
        }
    }

    private static String format(Date date) {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(date);
    }
}
