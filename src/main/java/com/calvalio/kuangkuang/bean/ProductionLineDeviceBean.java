/*
 * Carries device working data for a production line: a count, an hour total, a device count, a
 * list of hour strings and a list of RowsBean entries. Each RowsBean holds one date's time buckets
 * and its standard rates. Accessors only store and return fields, so nothing here checks that rows
 * matches total, that workHours lines up with rows, or that the buckets add up to any total.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 产线设备详情表
 */
public class ProductionLineDeviceBean implements Serializable {

    /**
     * total : 4
     * totalHour : 9
     * deviceNum : 1
     * workHours : ["9","8","9","8","0","0 0"]
     * rows : [{"date":"2019-11-11","keep_run_time":"2","keep_offline_time":"2","keep_waiting_time":"2","keep_warning_time":"10","keep_online_time":"2","standard_speed":"2","standard_output":"2"},{"date":"2019-11-12","keep_run_time":"23","keep_offline_time":"2","keep_waiting_time":"2","keep_warning_time":"0","keep_online_time":"2","standard_speed":"2","standard_output":"2"},{"date":"2019-11-13","keep_run_time":"34","keep_offline_time":"2","keep_waiting_time":"2","keep_warning_time":"8","keep_online_time":"2","standard_speed":"2","standard_output":"2"},{"date":"2019-11-14","keep_run_time":"0","keep_offline_time":"0","keep_waiting_time":"0","keep_warning_time":"0","keep_online_time":"0","standard_speed":"2","standard_output":"2"}]
     */

    private int total;
    /**
     * A plain int set independently; it is not computed from workHours or rows.
     */
    private int totalHour;
    private int deviceNum;
    /**
     * Entries stay as text. The sample includes "0 0", which Integer.parseInt rejects with
     * NumberFormatException, so code summing these hours must handle entries that are not plain
     * numbers.
     */
    private List<String> workHours;
    /**
     * Returns the same list instance that was set. In the sample, total is 4 and rows holds 4
     * entries while workHours holds 6, so the list lengths are not tied to each other or to total.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalHour() {
        return totalHour;
    }

    public void setTotalHour(int totalHour) {
        this.totalHour = totalHour;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public List<String> getWorkHours() {
        return workHours;
    }

    public void setWorkHours(List<String> workHours) {
        this.workHours = workHours;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Per-date durations held as float, each set on its own. In the first sample row, run 2 plus
     * offline 2 plus waiting 2 plus warning 10 plus online 2 gives 18, a sum this class never
     * computes or checks.
     */
    public static class RowsBean implements Serializable{
        /**
         * date : 2019-11-11
         * keep_run_time : 2
         * keep_offline_time : 2
         * keep_waiting_time : 2
         * keep_warning_time : 10
         * keep_online_time : 2
         * standard_speed : 2
         * standard_output : 2
         */

        private String date;
        private float keep_run_time;
        private float keep_offline_time;
        private float keep_waiting_time;
        private float keep_warning_time;
        private float keep_online_time;
        /**
         * The standard rates are stored per row, so two rows may carry different values, though
         * every sample row repeats 2.
         */
        private float standard_speed; //标准速度
        private float standard_output; //标准产量

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public float getStandard_output() {
            return standard_output;
        }

        public void setStandard_output(float standard_output) {
            this.standard_output = standard_output;
        }

        public float getStandard_speed() {
            return standard_speed;
        }

        public void setStandard_speed(float standard_speed) {
            this.standard_speed = standard_speed;
        }

        public float getKeep_online_time() {
            return keep_online_time;
        }

        public void setKeep_online_time(float keep_online_time) {
            this.keep_online_time = keep_online_time;
        }

        public float getKeep_warning_time() {
            return keep_warning_time;
        }

        public void setKeep_warning_time(float keep_warning_time) {
            this.keep_warning_time = keep_warning_time;
        }

        public float getKeep_waiting_time() {
            return keep_waiting_time;
        }

        public void setKeep_waiting_time(float keep_waiting_time) {
            this.keep_waiting_time = keep_waiting_time;
        }

        public float getKeep_offline_time() {
            return keep_offline_time;
        }

        public void setKeep_offline_time(float keep_offline_time) {
            this.keep_offline_time = keep_offline_time;
        }

        public float getKeep_run_time() {
            return keep_run_time;
        }

        public void setKeep_run_time(float keep_run_time) {
            this.keep_run_time = keep_run_time;
        }
    }
}
