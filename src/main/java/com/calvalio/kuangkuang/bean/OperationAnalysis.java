/*
 * Serializable reply holding a total and a list of RowsBean, one per day. Each row has a date
 * string with planned and actual production counts.
 */
package com.calvalio.kuangkuang.bean;

import java.util.List;
import java.io.Serializable;

/**
 * 运营分析：每天的计划与实际产量
 */
public class OperationAnalysis implements Serializable {

    /**
     * Kept as a string, so callers must parse it themselves before doing arithmetic.
     */
    private String total;
    /**
     * Null until set; callers should handle both null and an empty list.
     */
    private List<RowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {

        private String date;
        /**
         * A primitive int, so an unset count reads as 0 with no separate missing state.
         */
        private int scheduled_production;
        private int actual_production;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getScheduled_production() {
            return scheduled_production;
        }

        public void setScheduled_production(int scheduled_production) {
            this.scheduled_production = scheduled_production;
        }

        public int getActual_production() {
            return actual_production;
        }

        public void setActual_production(int actual_production) {
            this.actual_production = actual_production;
        }
    }
}
