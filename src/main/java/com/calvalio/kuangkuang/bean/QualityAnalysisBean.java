/*
 * Carries a quality and production summary: an int count, a string of task names, one aggregate
 * performance object and a list of per-date rows. The rows and the aggregate are filled
 * independently through setters. No method sums the rows into the performance totals or derives a
 * rate, so keeping them consistent is up to whoever sets them. All three classes implement
 * Serializable without a declared serialVersionUID, so changing their fields changes the
 * JVM-derived version and older serialized forms stop deserializing.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;
import java.util.List;

public class QualityAnalysisBean implements Serializable {

    private int total;
    /**
     * taskNames is one String rather than a list; nothing here splits or joins it.
     */
    private String taskNames;
    /**
     * performance and rows are null until set and are held by reference. getPerformance returns
     * the same object the setter received, so changes made through it affect this bean.
     */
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

    public static class PerformanceBean implements Serializable {

        /**
         * The aggregates are stored exactly as given. A rate is never computed from the sums here,
         * so, for example, goodProductAmountRate is not checked against goodProductAmountSum
         * divided by productionActualSum.
         */
        private double goodProductAmountRate;
        private double productionActualAverage;
        private double productionActualSum;
        private double productionActualTop;
        private double goodProductAmountSum;
        private double productionCompletionRate;
        private double productionScheduledSum;
        private double badProductAmountSum;
        /**
         * productionPerfomance is a String, while the other eight fields of this class are all
         * double.
         */
        private String productionPerfomance;

        public double getProductionCompletionRate() {
            return productionCompletionRate;
        }

        public void setProductionCompletionRate(double productionCompletionRate) {
            this.productionCompletionRate = productionCompletionRate;
        }

        public double getGoodProductAmountSum() {
            return goodProductAmountSum;
        }

        public void setGoodProductAmountSum(double goodProductAmountSum) {
            this.goodProductAmountSum = goodProductAmountSum;
        }

        public double getProductionActualTop() {
            return productionActualTop;
        }

        public void setProductionActualTop(double productionActualTop) {
            this.productionActualTop = productionActualTop;
        }

        public double getGoodProductAmountRate() {
            return goodProductAmountRate;
        }

        public void setGoodProductAmountRate(double goodProductAmountRate) {
            this.goodProductAmountRate = goodProductAmountRate;
        }

        public double getProductionScheduledSum() {
            return productionScheduledSum;
        }

        public void setProductionScheduledSum(double productionScheduledSum) {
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

        public double getProductionActualSum() {
            return productionActualSum;
        }

        public void setProductionActualSum(double productionActualSum) {
            this.productionActualSum = productionActualSum;
        }

        public double getBadProductAmountSum() {
            return badProductAmountSum;
        }

        public void setBadProductAmountSum(double badProductAmountSum) {
            this.badProductAmountSum = badProductAmountSum;
        }
    }

    public static class RowsBean implements Serializable {

        /**
         * date is kept as a String and is never parsed here.
         */
        private String date;
        /**
         * The product amounts are float while the production counts are int. A float holds about 7
         * significant digits, so an amount of 16,777,217 is stored as 16,777,216. Widening it to
         * double to compare with PerformanceBean's totals does not regain the lost precision.
         */
        private float badProductAmount;
        /**
         * The production counts are int, so they cannot exceed 2,147,483,647. Filling them from a
         * double needs a cast, which drops the fraction, so 12.9 becomes 12.
         */
        private int actual_production;
        private float goodProductAmount;
        private int scheduled_production;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public float getBadProductAmount() {
            return badProductAmount;
        }

        public void setBadProductAmount(float badProductAmount) {
            this.badProductAmount = badProductAmount;
        }

        public int getActual_production() {
            return actual_production;
        }

        public void setActual_production(int actual_production) {
            this.actual_production = actual_production;
        }

        public float getGoodProductAmount() {
            return goodProductAmount;
        }

        public void setGoodProductAmount(float goodProductAmount) {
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
