/*
 * Page of operation log entries for a production task: a separate total, plus rows that each hold
 * a status text and a creation time string. Rows have setters, so entries can also be built
 * locally. total and rows have only getters and default to 0 and null.
 */
package com.calvalio.kuangkuang.data.model;

import java.util.List;

/**
 * 生产任务的操作日志（时间轴）
 */
public class TimeLineModel {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String task_status_value;
        private String created_time;

        public String getTask_status_value() {
            return task_status_value;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setTask_status_value(String task_status_value) {
            this.task_status_value = task_status_value;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }
    }
}
