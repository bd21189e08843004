/*
 * Carries one schedule entry: its content text, a level kept as a free-form String, and start and
 * end times as longs. The only constructor sets all four, and setters can change them later.
 */
package com.calvalio.kuangkuang.data.model;

public class ScheduleInfo {
    private String scheduleContent;
    private String level;
    private long scheduleStartTime;
    private long scheduleEndTime;

    /**
     * With no empty constructor, every instance needs all four values up front. Nothing checks
     * that start is not after end, or that the level belongs to a known set.
     */
    public ScheduleInfo(String scheduleContent, String level, long scheduleStartTime, long scheduleEndTime) {
        this.scheduleContent = scheduleContent;
        this.level = level;
        this.scheduleStartTime = scheduleStartTime;
        this.scheduleEndTime = scheduleEndTime;
    }

    public String getScheduleContent() {
        return scheduleContent;
    }

    public void setScheduleContent(String scheduleContent) {
        this.scheduleContent = scheduleContent;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public long getScheduleStartTime() {
        return scheduleStartTime;
    }

    public void setScheduleStartTime(long scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public long getScheduleEndTime() {
        return scheduleEndTime;
    }

    public void setScheduleEndTime(long scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }
}
