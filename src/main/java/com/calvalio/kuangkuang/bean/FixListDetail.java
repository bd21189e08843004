/*
 * Immutable record of one handling step. All three strings are set only in the constructor and
 * there are no setters, so a changed record means building a new one.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

/**
 * 维修单的一条处理记录：处理人、日期、时间
 */
public class FixListDetail implements Serializable {

    private String name;
    private String date;
    private String time;

    public FixListDetail(String name, String date, String time) {
        this.name = name;
        this.date = date;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
