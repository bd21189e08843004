/*
 * Holds one next-status pair mapped by Gson to JSON keys of the same names. Unlike the matching
 * nested bean in StatusNextOperateMap, it is not Serializable.
 */
package com.calvalio.kuangkuang.data.model;

import com.google.gson.annotations.SerializedName;

public class StatusOperateListModel {

    @SerializedName("next_task_status_key")
    private String next_task_status_key;
    @SerializedName("next_task_status_value")
    private String next_task_status_value;

    public StatusOperateListModel(String next_task_status_key, String next_task_status_value) {
        this.next_task_status_key = next_task_status_key;
        this.next_task_status_value = next_task_status_value;
    }

    /**
     * Gson can create an instance through this constructor; both fields stay null when their keys
     * are absent.
     */
    public StatusOperateListModel() {
    }

    public String getNext_task_status_key() {
        return next_task_status_key;
    }

    public void setNext_task_status_key(String next_task_status_key) {
        this.next_task_status_key = next_task_status_key;
    }

    public String getNext_task_status_value() {
        return next_task_status_value;
    }

    public void setNext_task_status_value(String next_task_status_value) {
        this.next_task_status_value = next_task_status_value;
    }
}
