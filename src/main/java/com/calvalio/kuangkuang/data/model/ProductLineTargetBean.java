/*
 * Models one production-line target report. It holds a block of summary figures, per-date rows of
 * scheduled versus actual output with good and bad counts, three task counters, the current task's
 * detail and a task list. Every nested type is a plain Serializable holder, so the whole object
 * graph can be serialized together. Values are only stored and returned. No rate, sum or count is
 * computed or cross-checked, so completeTask is never compared with totalTask.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

public class ProductLineTargetBean implements Serializable{

    /**
     * This int defaults to 0 when not set. Nothing here ties it to rows.size().
     */
    private int total;
    private PerformanceBean performance;
    /**
     * A List field is null when never set. The getter returns the stored reference itself, so
     * callers must null-check it, and changes made through the returned list show up in this
     * object.
     */
    private List<RowsBean> rows;
    /**
     * These five fields have getters but no setters. Outside this class, only something that
     * writes private fields directly, such as a reflective deserializer, can fill them. Otherwise
     * they stay 0 or null.
     */
    private int totalTask;
    private int rightCompleteTask;
    private int completeTask;
    private TaskBean curTaskData;
    private List<TaskListBean> taskList;

    /**
     * Returns the deserialized value, or 0 if nothing wrote the field.
     */
    public int getTotalTask() {
        return totalTask;
    }

    public int getRightCompleteTask() {
        return rightCompleteTask;
    }

    public int getCompleteTask() {
        return completeTask;
    }

    /**
     * Returns null when no current task was supplied.
     */
    public TaskBean getCurTaskData() {
        return curTaskData;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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
     * Summary figures for the whole report. The sums, the average, the top value and the two rates
     * are separate stored inputs. productionCompletionRate is not recomputed from
     * productionActualSum / productionScheduledSum, so with actual 80 and scheduled 100 the stored
     * rate is whatever the source sent, whether that is 0.8 or 80.
     */
    public static class PerformanceBean implements Serializable{

        private double productionActualAverage;
        private double productionActualTop;
        private double productionCompletionRate;
        /**
         * This is the only non-numeric summary field. As a String it can be null, while the double
         * fields default to 0.0.
         */
        private String productionPerfomance;
        private double productionActualSum;
        private double productionScheduledSum;
        private double badProductAmountSum;
        private double goodProductAmountSum;
        /**
         * This rate is not derived from goodProductAmountSum and badProductAmountSum either. It is
         * read back exactly as stored.
         */
        private double goodProductAmountRate;

        public double getGoodProductAmountRate() {
            return goodProductAmountRate;
        }

        public void setGoodProductAmountRate(double goodProductAmountRate) {
            this.goodProductAmountRate = goodProductAmountRate;
        }

        public double getGoodProductAmountSum() {
            return goodProductAmountSum;
        }

        public void setGoodProductAmountSum(double goodProductAmountSum) {
            this.goodProductAmountSum = goodProductAmountSum;
        }

        public double getBadProductAmountSum() {
            return badProductAmountSum;
        }

        public void setBadProductAmountSum(double badProductAmountSum) {
            this.badProductAmountSum = badProductAmountSum;
        }

        public double getProductionScheduledSum() {
            return productionScheduledSum;
        }

        public void setProductionScheduledSum(double productionScheduledSum) {
            this.productionScheduledSum = productionScheduledSum;
        }

        public double getProductionActualSum() {
            return productionActualSum;
        }

        public void setProductionActualSum(double productionActualSum) {
            this.productionActualSum = productionActualSum;
        }

        public double getProductionCompletionRate() {
            return productionCompletionRate;
        }

        public void setProductionCompletionRate(double productionCompletionRate) {
            this.productionCompletionRate = productionCompletionRate;
        }

        public double getProductionActualTop() {
            return productionActualTop;
        }

        public void setProductionActualTop(double productionActualTop) {
            this.productionActualTop = productionActualTop;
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
    }

    /**
     * One dated row of output. The date is kept as a String, so any parsing or sorting by date is
     * left to the caller.
     */
    public static class RowsBean implements Serializable{

        private String date;
        /**
         * A float keeps whole numbers exact only up to 16,777,216. A count of 16,777,217 is stored
         * as 16,777,216, unlike the double sums in PerformanceBean.
         */
        private float actual_production;
        private float scheduled_production;
        private float goodProductAmount;
        private float badProductAmount;

        public float getGoodProductAmount() {
            return goodProductAmount;
        }

        public void setGoodProductAmount(float goodProductAmount) {
            this.goodProductAmount = goodProductAmount;
        }

        public float getBadProductAmount() {
            return badProductAmount;
        }

        public void setBadProductAmount(float badProductAmount) {
            this.badProductAmount = badProductAmount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public float getActual_production() {
            return actual_production;
        }

        public void setActual_production(float actual_production) {
            this.actual_production = actual_production;
        }

        public float getScheduled_production() {
            return scheduled_production;
        }

        public void setScheduled_production(float scheduled_production) {
            this.scheduled_production = scheduled_production;
        }
    }

    /**
     * A light task entry with an id, a name, a status key/value pair, and scheduled and actual
     * start and end times.
     */
    public static class TaskListBean implements Serializable{

        private String id;
        private String task_name;
        /**
         * The key and its display value are separate Strings, and nothing here keeps them
         * consistent.
         */
        private String task_status_key;
        private String task_status_value;
        /**
         * The times are primitive longs, so a time the source never sent reads 0 instead of null.
         */
        private long scheduled_start_time;
        private long scheduled_end_time;
        private long actual_start_time;
        private long actual_end_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTask_status_key() {
            return task_status_key;
        }

        public void setTask_status_key(String task_status_key) {
            this.task_status_key = task_status_key;
        }

        public String getTask_status_value() {
            return task_status_value;
        }

        public void setTask_status_value(String task_status_value) {
            this.task_status_value = task_status_value;
        }

        public long getScheduled_start_time() {
            return scheduled_start_time;
        }

        public void setScheduled_start_time(long scheduled_start_time) {
            this.scheduled_start_time = scheduled_start_time;
        }

        public long getScheduled_end_time() {
            return scheduled_end_time;
        }

        public void setScheduled_end_time(long scheduled_end_time) {
            this.scheduled_end_time = scheduled_end_time;
        }

        public long getActual_start_time() {
            return actual_start_time;
        }

        public void setActual_start_time(long actual_start_time) {
            this.actual_start_time = actual_start_time;
        }

        public long getActual_end_time() {
            return actual_end_time;
        }

        public void setActual_end_time(long actual_end_time) {
            this.actual_end_time = actual_end_time;
        }
    }

    /**
     * A fuller per-task record than TaskListBean. It adds scheduled versus actual production and
     * debug time, order quantity, standard capacity, a revision figure and good/bad counts, all as
     * floats.
     */
    public static class TaskBean implements Serializable{//日期下的任务详情

        private String id;
        private String task_name;
        /**
         * These quantities are floats, so the 16,777,216 exact-integer limit noted for RowsBean
         * applies here too.
         */
        private float scheduled_production;
        private float actual_production;
        private float scheduled_debug_time;
        private float actual_debug_time;
        private float order_production;
        private float standard_capacity;
        private float production_revision;
        /**
         * The same four long timestamps as TaskListBean, each reading 0 when the source gave none.
         */
        private long scheduled_start_time;
        private long scheduled_end_time;
        private long actual_start_time;
        private long actual_end_time;
        private float goodProductAmount;
        private float badProductAmount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public long getScheduled_start_time() {
            return scheduled_start_time;
        }

        public void setScheduled_start_time(long scheduled_start_time) {
            this.scheduled_start_time = scheduled_start_time;
        }

        public long getScheduled_end_time() {
            return scheduled_end_time;
        }

        public void setScheduled_end_time(long scheduled_end_time) {
            this.scheduled_end_time = scheduled_end_time;
        }

        public long getActual_start_time() {
            return actual_start_time;
        }

        public void setActual_start_time(long actual_start_time) {
            this.actual_start_time = actual_start_time;
        }

        public long getActual_end_time() {
            return actual_end_time;
        }

        public void setActual_end_time(long actual_end_time) {
            this.actual_end_time = actual_end_time;
        }

        public float getScheduled_production() {
            return scheduled_production;
        }

        public void setScheduled_production(float scheduled_production) {
            this.scheduled_production = scheduled_production;
        }

        public float getActual_production() {
            return actual_production;
        }

        public void setActual_production(float actual_production) {
            this.actual_production = actual_production;
        }

        public float getGoodProductAmount() {
            return goodProductAmount;
        }

        public void setGoodProductAmount(float goodProductAmount) {
            this.goodProductAmount = goodProductAmount;
        }

        public float getBadProductAmount() {
            return badProductAmount;
        }

        public void setBadProductAmount(float badProductAmount) {
            this.badProductAmount = badProductAmount;
        }

        /**
         * production_revision is only stored and returned. It does not adjust scheduled or actual
         * production in this class.
         */
        public float getProduction_revision() {
            return production_revision;
        }

        public void setProduction_revision(float production_revision) {
            this.production_revision = production_revision;
        }

        public float getScheduled_debug_time() {
            return scheduled_debug_time;
        }

        public void setScheduled_debug_time(float scheduled_debug_time) {
            this.scheduled_debug_time = scheduled_debug_time;
        }

        public float getActual_debug_time() {
            return actual_debug_time;
        }

        public void setActual_debug_time(float actual_debug_time) {
            this.actual_debug_time = actual_debug_time;
        }

        public float getOrder_production() {
            return order_production;
        }

        public void setOrder_production(float order_production) {
            this.order_production = order_production;
        }

        public float getStandard_capacity() {
            return standard_capacity;
        }

        public void setStandard_capacity(float standard_capacity) {
            this.standard_capacity = standard_capacity;
        }
    }

    /**
     * Holds the same three counters as the outer class, but with setters. The outer class has no
     * field of this type, so setting values here does not change what the outer getTotalTask(),
     * getCompleteTask() or getRightCompleteTask() return.
     */
    public static class TaskTotleBean implements Serializable{//任务累计下的任务详情

        private int totalTask;
        private int rightCompleteTask;
        private int completeTask;

        /**
         * Returns 0 unless setTotalTask or a deserializer wrote a value.
         */
        public int getTotalTask() {
            return totalTask;
        }

        public void setTotalTask(int totalTask) {
            this.totalTask = totalTask;
        }

        public int getRightCompleteTask() {
            return rightCompleteTask;
        }

        public void setRightCompleteTask(int rightCompleteTask) {
            this.rightCompleteTask = rightCompleteTask;
        }

        public int getCompleteTask() {
            return completeTask;
        }

        public void setCompleteTask(int completeTask) {
            this.completeTask = completeTask;
        }
    }
}
