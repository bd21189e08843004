/*
 * Carries the chosen day as a string from the calendar; the value can be replaced through the
 * setter.
 */
package com.calvalio.kuangkuang.global;

/**
 * 传递日历选择的时间字符串
 */

public class CalendarEvent {
    private String choseDay;

    public CalendarEvent(String choseDay) {
        this.choseDay = choseDay;
    }

    public String getChoseDay() {
        return choseDay;
    }

    public void setChoseDay(String choseDay) {
        this.choseDay = choseDay;
    }
}
