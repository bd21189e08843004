/*
 * Read-only schedule entry from the server, holding ids, text, a start and end time, the
 * participant list and a guests flag. It implements Serializable so it can be put into Intent
 * extras or Bundles, and every field is a String, a long or a boolean.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;

/**
 * 服务器上的一条日程，起止时间为毫秒时间戳，publish_user 为逗号分隔的参与人
 */
public class ScheduleDate implements Serializable {

    private String id;
    private String calendar_id;
    private String title;
    private String description;
    private long startDate;
    private long endDate;
    /**
     * The class never splits this; callers get the raw comma-separated text, or null when it is
     * unset.
     */
    private String publish_user;
    private boolean guests;

    public String getId() {
        return id;
    }

    public String getCalendar_id() {
        return calendar_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getPublish_user() {
        return publish_user;
    }

    public boolean isGuests() {
        return guests;
    }
}
