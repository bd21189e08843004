/*
 * Key and display text of one status-change reason.
 */
package com.calvalio.kuangkuang.data.model;

/**
 * 任务状态变更的原因（如暂停原因）：key 与显示文字
 */
public class TaskStatusReason {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Returns the display text, so anything that renders objects through toString shows the
        // label; the result is null when the value is unset.
        return value;
    }
}
