/*
 * Immutable holder: both fields are final, set once by the constructor and only read afterwards
 * through the getters.
 */
package com.calvalio.kuangkuang.global;

/**
 * 某个任务状态页的任务数：who 为页面标识（如 "untask"），message 为数量
 */
public class TaskEvent {

    private final String who;
    private final int message;

    public TaskEvent(String who, int message) {
        this.who = who;
        this.message = message;
    }

    public String getWho() {
        return who;
    }

    public int getMessage() {
        return message;
    }
}
