/*
 * Production analysis result: a list of rows, each pairing a date string with planned and actual
 * output as floats. No setters exist, so getRows returns null and the numbers stay 0 unless the
 * fields are populated reflectively.
 */
package com.calvalio.kuangkuang.data.model;

import java.util.List;

/**
 * 产量分析：每个日期的计划产量与实际产量
 */
public class OperationAnalysisModel {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String date;
        private float scheduled_production;
        private float actual_production;

        public String getDate() {
            return date;
        }

        public float getScheduled_production() {
            return scheduled_production;
        }

        public float getActual_production() {
            return actual_production;
        }
    }
}
