/*
 * Mutable local schedule entry with an id, a title, a description and a start and end time. It can
 * be created empty and filled through setters, or built complete through the five-argument
 * constructor.
 */
package com.calvalio.kuangkuang.data.model;

/**
 * 本地日程，数据库表 SCHEDULE_MODEL 的实体
 */
public class ScheduleModel {

    /**
     * A boxed Long, so the id can be null, unlike the primitive times that default to 0.
     */
    private Long id;
    private String title;
    private String description;
    private long startDate;
    private long endDate;

    /**
     * Leaves every reference field null and both times at 0 until the setters run.
     */
    public ScheduleModel() {
    }

    public ScheduleModel(Long id, String title, String description, long startDate, long endDate) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}
