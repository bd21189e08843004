/*
 * Models a production state result: a total count and a list of RowsBean records, one per device
 * and date. Each record holds how long the device spent online, offline, running, waiting and in
 * warning, its standard output and speed, a performance string and three proportion values. The
 * proportions are stored, not computed, so nothing here keeps them in line with the keep_*_time
 * fields. total is separate from rows and need not equal its size, and rows is null until set.
 * Both types implement Serializable.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceProductionStateBean implements Serializable {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the list instance held by this object, not a copy, or null when setRows was never
     * called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable{

        /**
         * total_keepWarningMs is a field apart from keep_warning_time; neither is derived from the
         * other, and no conversion between them happens in this class.
         */
        private float total_keepWarningMs;
        private float keep_offline_time;
        private float keep_online_time;
        private String date;
        private String equipment_name;
        private float standard_output;
        private float standard_speed;
        private float keep_waiting_time;
        private float keep_run_time;
        private float keep_warning_time;
        /**
         * performance is text, unlike the numeric fields around it, so a caller that needs a
         * number must parse it.
         */
        private String performance;
        /**
         * device_id and equipment_id are two separate identifiers, each set on its own, and
         * nothing here maps one to the other.
         */
        private String device_id;
        private String equipment_id;
        /**
         * The three proportions are independent floats, so they need not sum to 1 or 100. A caller
         * that wants runningProportion from the times, e.g. 6 hours running out of 8 online giving
         * 0.75, must do that division and handle a zero divisor itself.
         */
        private float runningProportion;
        private float warningProportion;
        private float waitingProportion;
        public float getKeep_offline_time() {
            return keep_offline_time;
        }

        public void setKeep_offline_time(float keep_offline_time) {
            this.keep_offline_time = keep_offline_time;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }
        public float getKeep_waiting_time() {
            return keep_waiting_time;
        }

        public void setKeep_waiting_time(float keep_waiting_time) {
            this.keep_waiting_time = keep_waiting_time;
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

        public float getTotal_keepWarningMs() {
            return total_keepWarningMs;
        }

        public void setTotal_keepWarningMs(float total_keepWarningMs) {
            this.total_keepWarningMs = total_keepWarningMs;
        }

        public float getRunningProportion() {
            return runningProportion;
        }

        public void setRunningProportion(float runningProportion) {
            this.runningProportion = runningProportion;
        }

        public String getPerformance() {
            return performance;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
        }

        public float getWarningProportion() {
            return warningProportion;
        }

        public void setWarningProportion(float warningProportion) {
            this.warningProportion = warningProportion;
        }

        public float getWaitingProportion() {
            return waitingProportion;
        }

        public void setWaitingProportion(float waitingProportion) {
            this.waitingProportion = waitingProportion;
        }



        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getEquipment_name() {
            return equipment_name;
        }

        public void setEquipment_name(String equipment_name) {
            this.equipment_name = equipment_name;
        }

        public float getKeep_run_time() {
            return keep_run_time;
        }

        public void setKeep_run_time(float keep_run_time) {
            this.keep_run_time = keep_run_time;
        }
        public String getEquipment_id() {
            return equipment_id;
        }
        public void setEquipment_id(String equipment_id) {
            this.equipment_id = equipment_id;
        }
        public float getKeep_warning_time() {
            return keep_warning_time;
        }

        public void setKeep_warning_time(float keep_warning_time) {
            this.keep_warning_time = keep_warning_time;
        }
    }
}
