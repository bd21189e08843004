/*
 * Carries a production-state report: a total, a real-time standard speed kept as text, a total
 * hour count, a list of work-hour labels and per-device rows. Each row holds state durations as
 * ints, and the matching proportions and performance as strings. Any arithmetic on those strings
 * must parse them first. All data moves through getters and setters, and the object implements
 * Serializable so it can be passed or stored whole.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

public class EquipmentProductionStateBean implements Serializable {
    private int total;
    /**
     * This value is text rather than a number. A caller that computes with it must parse it and
     * handle a null or non-numeric value.
     */
    private String realtimeStandardSpeed;
    /**
     * totalHour and workHours are independent fields, and nothing here makes workHours.size()
     * equal totalHour.
     */
    private int totalHour;
    private List<String> workHours;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getRealtimeStandardSpeed() {
        return realtimeStandardSpeed;
    }

    public void setRealtimeStandardSpeed(String realtimeStandardSpeed) {
        this.realtimeStandardSpeed = realtimeStandardSpeed;
    }

    public int getTotalHour() {
        return totalHour;
    }

    public void setTotalHour(int totalHour) {
        this.totalHour = totalHour;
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
     * RowsBean does not override toString, so rows print in Object's default form of class name
     * and hash, not their contents. The speed is wrapped in single quotes, so a value of 12.5
     * prints as realtimeStandardSpeed='12.5'.
     */
    @Override
    public String toString() {
        return "EquipmentProductionStateBean{" +
                "total=" + total +
                ", realtimeStandardSpeed='" + realtimeStandardSpeed + '\'' +
                ", totalHour=" + totalHour +
                ", workHours=" + workHours +
                ", rows=" + rows +
                '}';
    }

    /**
     * Each row describes one device for one date. The date is stored as a string, so sorting or
     * comparing dates depends on its text format.
     */
    public static class RowsBean implements Serializable {
        private String date;
        private String equipment_name;
        /**
         * The keep_*_time counters (offline, waiting, online, warning, run) are stored as given.
         * Nothing here checks that they add up to any total or to totalHour.
         */
        private int keep_offline_time;
        /**
         * device_id and equipment_id are separate fields. Setting one does not fill the other, so
         * a caller must choose which one to match on.
         */
        private String device_id;
        private int keep_waiting_time;
        private int standard_output;
        private int standard_speed;
        /**
         * The proportion fields are free text, so whether they include a percent sign depends on
         * whoever set them. Parse them before comparing them numerically.
         */
        private String usageProportion;
        private int keep_online_time;
        private int keep_warning_time;
        private String runningProportion;
        /**
         * Performance is also kept as a string, so it has no numeric range enforced here.
         */
        private String performance;
        private String warningProportion;
        private String waitingProportion;
        private int keep_run_time;
        private String equipment_id;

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

        public int getKeep_offline_time() {
            return keep_offline_time;
        }

        public void setKeep_offline_time(int keep_offline_time) {
            this.keep_offline_time = keep_offline_time;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public int getKeep_waiting_time() {
            return keep_waiting_time;
        }

        public void setKeep_waiting_time(int keep_waiting_time) {
            this.keep_waiting_time = keep_waiting_time;
        }

        public int getStandard_output() {
            return standard_output;
        }

        public void setStandard_output(int standard_output) {
            this.standard_output = standard_output;
        }

        public int getStandard_speed() {
            return standard_speed;
        }

        public void setStandard_speed(int standard_speed) {
            this.standard_speed = standard_speed;
        }

        public String getUsageProportion() {
            return usageProportion;
        }

        public void setUsageProportion(String usageProportion) {
            this.usageProportion = usageProportion;
        }

        public int getKeep_online_time() {
            return keep_online_time;
        }

        public void setKeep_online_time(int keep_online_time) {
            this.keep_online_time = keep_online_time;
        }

        public int getKeep_warning_time() {
            return keep_warning_time;
        }

        public void setKeep_warning_time(int keep_warning_time) {
            this.keep_warning_time = keep_warning_time;
        }

        public String getRunningProportion() {
            return runningProportion;
        }

        public void setRunningProportion(String runningProportion) {
            this.runningProportion = runningProportion;
        }

        public String getPerformance() {
            return performance;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
        }

        public String getWarningProportion() {
            return warningProportion;
        }

        public void setWarningProportion(String warningProportion) {
            this.warningProportion = warningProportion;
        }

        public String getWaitingProportion() {
            return waitingProportion;
        }

        public void setWaitingProportion(String waitingProportion) {
            this.waitingProportion = waitingProportion;
        }

        public int getKeep_run_time() {
            return keep_run_time;
        }

        public void setKeep_run_time(int keep_run_time) {
            this.keep_run_time = keep_run_time;
        }

        public String getEquipment_id() {
            return equipment_id;
        }

        public void setEquipment_id(String equipment_id) {
            this.equipment_id = equipment_id;
        }
    }
}
