/*
 * Carries the day string chosen in the calendar screen from the OK tap to EventBus subscribers.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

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
