/*
 * Holds quality and output figures: a total, a taskNames string, one PerformanceBean of summary
 * values and a list of per-date RowsBean entries. All values are plain fields set and read through
 * accessors. No method computes a sum, average or rate from the rows, so the summary and the rows
 * agree only if the code filling them makes them agree. Every class here is Serializable, and the
 * nested ones are static, so each can be serialized without an outer instance.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

public class QualityModel implements Serializable {

    private String taskNames;
    /**
     * total is not tied to rows.size(). Both are stored independently, and rows stays null until
     * setRows is called.
     */
    private int total;
    private PerformanceBean performance;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTaskNames() {
        return taskNames;
    }

    public void setTaskNames(String taskNames) {
        this.taskNames = taskNames;
    }

    public PerformanceBean getPerformance() {
        return performance;
    }

    public void setPerformance(PerformanceBean performance) {
        this.performance = performance;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Summary values are stored, not computed. With rows whose goodProductAmount values are 8 and
     * 12, goodProductAmountSum stays 0 until setGoodProductAmountSum(20) is called.
     */
    public static class PerformanceBean implements Serializable {

        private double productionActualAverage;
        /**
         * The sums are int, so totals above Integer.MAX_VALUE cannot be stored here, while the
         * average and rate fields are doubles.
         */
        private int productionActualSum;
        private int badProductAmountSum;
        private int goodProductAmountSum;
        private double productionCompletionRate;
        private int productionScheduledSum;
        private int productionActualTop;
        /**
         * Not derived from the sums: good 90 and bad 10 do not set it to 0.9 or 90, and whatever
         * scale it uses comes from the caller.
         */
        private double goodProductAmountRate;
        private String productionPerfomance;

        public double getProductionCompletionRate() {
            return productionCompletionRate;
        }

        public void setProductionCompletionRate(double productionCompletionRate) {
            this.productionCompletionRate = productionCompletionRate;
        }

        public int getGoodProductAmountSum() {
            return goodProductAmountSum;
        }

        public void setGoodProductAmountSum(int goodProductAmountSum) {
            this.goodProductAmountSum = goodProductAmountSum;
        }

        public int getProductionActualTop() {
            return productionActualTop;
        }

        public void setProductionActualTop(int productionActualTop) {
            this.productionActualTop = productionActualTop;
        }

        public double getGoodProductAmountRate() {
            return goodProductAmountRate;
        }

        public void setGoodProductAmountRate(double goodProductAmountRate) {
            this.goodProductAmountRate = goodProductAmountRate;
        }

        public int getProductionScheduledSum() {
            return productionScheduledSum;
        }

        public void setProductionScheduledSum(int productionScheduledSum) {
            this.productionScheduledSum = productionScheduledSum;
        }

        public double getProductionActualAverage() {
            return productionActualAverage;
        }

        public void setProductionActualAverage(double productionActualAverage) {
            this.productionActualAverage = productionActualAverage;
        }

        public String getProductionPerfomance() {
            return productionPerfomance;
        }

        public void setProductionPerfomance(String productionPerfomance) {
            this.productionPerfomance = productionPerfomance;
        }

        public int getProductionActualSum() {
            return productionActualSum;
        }

        public void setProductionActualSum(int productionActualSum) {
            this.productionActualSum = productionActualSum;
        }

        public int getBadProductAmountSum() {
            return badProductAmountSum;
        }

        public void setBadProductAmountSum(int badProductAmountSum) {
            this.badProductAmountSum = badProductAmountSum;
        }
    }

    /**
     * Per-row counts are int here, unlike the String good and bad amounts in
     * ProductionModel.RowsBean, so values moving between the two need parsing or formatting.
     */
    public static class RowsBean implements Serializable {

        private int actual_production;
        private int scheduled_production;
        private int badProductAmount;
        private int goodProductAmount;
        /**
         * date is a plain String with no format check. Rows are kept in the order set, and no
         * sorting by date happens here.
         */
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getBadProductAmount() {
            return badProductAmount;
        }

        public void setBadProductAmount(int badProductAmount) {
            this.badProductAmount = badProductAmount;
        }

        public int getActual_production() {
            return actual_production;
        }

        public void setActual_production(int actual_production) {
            this.actual_production = actual_production;
        }

        public int getGoodProductAmount() {
            return goodProductAmount;
        }

        public void setGoodProductAmount(int goodProductAmount) {
            this.goodProductAmount = goodProductAmount;
        }

        public int getScheduled_production() {
            return scheduled_production;
        }

        public void setScheduled_production(int scheduled_production) {
            this.scheduled_production = scheduled_production;
        }
    }
}
