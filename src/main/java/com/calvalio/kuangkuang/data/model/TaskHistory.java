/*
 * Describes one entry in a task's status history: who changed the status, when, from which app
 * type, with what status and remark. It is mapped from JSON by Gson. Getters substitute fallbacks
 * for a missing time or operator, and the status key is passed through the single-argument
 * TaskStatusHelper overload.
 */
package com.calvalio.kuangkuang.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.calvalio.kuangkuang.common.util.TimeUtils;
import com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask.TaskStatusHelper;

public class TaskHistory {

    @SerializedName(value = "modified_time")
    private String operatingTime;

    @SerializedName(value = "modifier")
    private String operator;

    @SerializedName(value = "modify_app_type")
    private String operatingEnd;

    @SerializedName(value = "task_status_value")
    private String taskStatus;

    @SerializedName(value = "task_status_remarks")
    private String taskStatusRemark;

    @SerializedName(value = "task_status_key")
    private String taskStatusKey;

    /**
     * This is the only constructor, and it takes every field. There is no no-argument constructor.
     */
    public TaskHistory(String operatingTime, String operator, String operatingEnd, String taskStatus,
                       String taskStatusRemark, String taskStatusKey) {
        this.operatingTime = operatingTime;
        this.operator = operator;
        this.operatingEnd = operatingEnd;
        this.taskStatus = taskStatus;
        this.taskStatusRemark = taskStatusRemark;
        this.taskStatusKey = taskStatusKey;
    }

    /**
     * When operatingTime is null or empty, the getter returns the current time from
     * TimeUtils.getCurrTimeMills, turned into a String by "" +. The fallback is not stored back,
     * so repeated calls on such an entry can return different values.
     */
    public String getOperatingTime() {
        return TextUtils.isEmpty(operatingTime) ? "" + TimeUtils.getCurrTimeMills() : operatingTime;
    }

    public void setOperatingTime(String operatingTime) {
        this.operatingTime = operatingTime;
    }

    /**
     * Maps null or empty to "", so callers never receive null for the operator.
     */
    public String getOperator() {
        return TextUtils.isEmpty(operator) ? "" : operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatingEnd() {
        return operatingEnd;
    }

    public void setOperatingEnd(String operatingEnd) {
        this.operatingEnd = operatingEnd;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * Unlike TaskDetails, no review flags are involved: only the raw key is passed to
     * TaskStatusHelper.getStatusKey.
     */
    public String getTaskStatusKey() {
        return TaskStatusHelper.getStatusKey(taskStatusKey);
    }

    public void setTaskStatusKey(String taskStatusKey) {
        this.taskStatusKey = taskStatusKey;
    }

    public String getTaskStatusRemark() {
        return this.taskStatusRemark;
    }

    public void setTaskStatusRemark(String taskStatusRemark) {
        this.taskStatusRemark = taskStatusRemark;
    }
}
