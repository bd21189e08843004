/*
 * Holds a single CalendarDay in a mutable object, so that a chosen calendar date can be passed
 * around as one event value.
 */
package com.calvalio.kuangkuang.data.event;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class BriefCalendarEvent {

    private CalendarDay date;

    public BriefCalendarEvent(CalendarDay date) {
        this.date = date;
    }

    public CalendarDay getDate() {
        return date;
    }

    public void setDate(CalendarDay date) {
        this.date = date;
    }
}
