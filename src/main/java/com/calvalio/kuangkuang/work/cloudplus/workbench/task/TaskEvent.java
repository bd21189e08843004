package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

/**
 * 某个任务状态页的任务数，与 global.TaskEvent 相同（本包的任务页不带 import 直接使用此名）
 */
public class TaskEvent extends com.calvalio.kuangkuang.global.TaskEvent {

    public TaskEvent(String who, int message) {
        super(who, message);
    }
}
