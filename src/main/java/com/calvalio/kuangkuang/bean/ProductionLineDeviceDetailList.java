/*
 * Holds one page of device detail rows for a production line: a total and a list of RowsBean
 * entries. Each entry describes one device with identifiers, status codes, rate figures and
 * optional current-task fields. Values pass through the getters and setters unchanged. The
 * task-related fields are typed Object, so they can hold null, as every one does in the sample, or
 * a value of any type; callers must check with instanceof before casting.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;
import java.util.List;

public class ProductionLineDeviceDetailList implements Serializable {

    /**
     * total : 2
     * rows : [{"equipment_id":"AUTO00008","equipment_name":"参数设置","status_marks":"0/22H0M3S","device_status":0,"equipment_model":"65f4cc6a-3091-438b-8bc8-8116d1c5d01b","production_line_name":"ds","installation_location":"7b","purchasing_date":1575072000000,"detail_img_path":"5a269b0a-bc06-43e4-84bf-97b2db5d3300","usage_state_text":"闲置","standard_speed":5,"standard_output":90,"state_duration_time":79383,"task_id":null,"task_name":null,"scheduled_start_time":null,"scheduled_end_time":null,"actual_start_time":null,"actual_end_time":null,"created_time":1578970664000,"deviceRealTimeStatus":0},{"equipment_id":"AUTO00000004","equipment_name":"参数设置1","status_marks":"/","device_status":0,"equipment_model":"ab8ee673-6fba-4ad0-aaaa-906ffe94967b","production_line_name":"ds","installation_location":"229","purchasing_date":1573574400000,"detail_img_path":"6311ba45-b64d-49ff-9cb6-06eccddc88ea","usage_state_text":"维修","standard_speed":38,"standard_output":25,"state_duration_time":81975,"task_id":null,"task_name":null,"scheduled_start_time":null,"scheduled_end_time":null,"actual_start_time":null,"actual_end_time":null,"created_time":1571276775000,"deviceRealTimeStatus":0}]
     */

    private int total;
    /**
     * Returns the same list instance that was set, not a copy. The total is set independently, so
     * in the sample the value 2 matches the two rows only because both were supplied that way.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One device row. The purchase and creation times are long because 13-digit values like those
     * in the sample exceed the int maximum of 2147483647, whereas state_duration_time is a plain
     * int.
     */
    public static class RowsBean implements Serializable {
        /**
         * equipment_id : AUTO00008
         * equipment_name : 参数设置
         * status_marks : 0/22H0M3S
         * device_status : 0
         * equipment_model : 65f4cc6a-3091-438b-8bc8-8116d1c5d01b
         * production_line_name : ds
         * installation_location : 7b
         * purchasing_date : 1575072000000
         * detail_img_path : 5a269b0a-bc06-43e4-84bf-97b2db5d3300
         * usage_state_text : 闲置
         * standard_speed : 5
         * standard_output : 90
         * state_duration_time : 79383
         * task_id : null
         * task_name : null
         * scheduled_start_time : null
         * scheduled_end_time : null
         * actual_start_time : null
         * actual_end_time : null
         * created_time : 1578970664000
         * deviceRealTimeStatus : 0
         */

        private String equipment_id;
        private String equipment_name;
        /**
         * Raw text, never parsed here, and the two sample values differ in shape.
         * "0/22H0M3S".split("/") gives two parts, but "/".split("/") gives an empty array, because
         * Java drops trailing empty strings. Reading index 0 of that empty array throws
         * ArrayIndexOutOfBoundsException.
         */
        private String status_marks;
        /**
         * device_status and deviceRealTimeStatus are two separate int codes, each with its own
         * setter. The class attaches no meaning to either and keeps them unrelated.
         */
        private int device_status;
        /**
         * Stored as an opaque string, like detail_img_path; nothing here resolves either value
         * into anything else.
         */
        private String equipment_model;
        private String production_line_name;
        private String installation_location;
        private long purchasing_date;
        private String detail_img_path;
        private String usage_state_text;
        /**
         * standard_speed is an int while standard_output is a double, so a fractional speed cannot
         * be stored here; the setter accepts only int arguments.
         */
        private int standard_speed;
        private double standard_output; //标准产量
        /**
         * An int; the sample values 79383 and 81975 are far within its upper limit of 2147483647.
         */
        private int state_duration_time;
        /**
         * Typed Object and null in both samples. A non-null value could be a String, a number or
         * anything else supplied, so a cast without an instanceof check can throw
         * ClassCastException.
         */
        private Object task_id;
        private Object task_name;
        private Object scheduled_start_time;
        private Object scheduled_end_time;
        private Object actual_start_time;
        private Object actual_end_time;
        /**
         * A long that defaults to 0 when never set, so a zero here cannot be told apart from a
         * missing value.
         */
        private long created_time;
        private int deviceRealTimeStatus;

        public Object getTask_name() {
            return task_name;
        }

        public void setTask_name(Object task_name) {
            this.task_name = task_name;
        }

        public int getDevice_status() {
            return device_status;
        }

        public void setDevice_status(int device_status) {
            this.device_status = device_status;
        }

        public String getEquipment_name() {
            return equipment_name;
        }

        public void setEquipment_name(String equipment_name) {
            this.equipment_name = equipment_name;
        }

        public long getCreated_time() {
            return created_time;
        }

        public void setCreated_time(long created_time) {
            this.created_time = created_time;
        }

        public double getStandard_output() {
            return standard_output;
        }

        public void setStandard_output(double standard_output) {
            this.standard_output = standard_output;
        }

        public int getStandard_speed() {
            return standard_speed;
        }

        public void setStandard_speed(int standard_speed) {
            this.standard_speed = standard_speed;
        }

        public String getDetail_img_path() {
            return detail_img_path;
        }

        public void setDetail_img_path(String detail_img_path) {
            this.detail_img_path = detail_img_path;
        }

        public Object getTask_id() {
            return task_id;
        }

        public void setTask_id(Object task_id) {
            this.task_id = task_id;
        }

        public String getInstallation_location() {
            return installation_location;
        }

        public void setInstallation_location(String installation_location) {
            this.installation_location = installation_location;
        }

        public Object getScheduled_end_time() {
            return scheduled_end_time;
        }

        public void setScheduled_end_time(Object scheduled_end_time) {
            this.scheduled_end_time = scheduled_end_time;
        }

        public int getState_duration_time() {
            return state_duration_time;
        }

        public void setState_duration_time(int state_duration_time) {
            this.state_duration_time = state_duration_time;
        }

        public String getEquipment_model() {
            return equipment_model;
        }

        public void setEquipment_model(String equipment_model) {
            this.equipment_model = equipment_model;
        }

        public String getProduction_line_name() {
            return production_line_name;
        }

        public void setProduction_line_name(String production_line_name) {
            this.production_line_name = production_line_name;
        }

        public long getPurchasing_date() {
            return purchasing_date;
        }

        public void setPurchasing_date(long purchasing_date) {
            this.purchasing_date = purchasing_date;
        }

        public Object getActual_end_time() {
            return actual_end_time;
        }

        public void setActual_end_time(Object actual_end_time) {
            this.actual_end_time = actual_end_time;
        }

        public String getUsage_state_text() {
            return usage_state_text;
        }

        public void setUsage_state_text(String usage_state_text) {
            this.usage_state_text = usage_state_text;
        }

        public Object getActual_start_time() {
            return actual_start_time;
        }

        public void setActual_start_time(Object actual_start_time) {
            this.actual_start_time = actual_start_time;
        }

        public int getDeviceRealTimeStatus() {
            return deviceRealTimeStatus;
        }

        public void setDeviceRealTimeStatus(int deviceRealTimeStatus) {
            this.deviceRealTimeStatus = deviceRealTimeStatus;
        }

        public String getStatus_marks() {
            return status_marks;
        }

        public void setStatus_marks(String status_marks) {
            this.status_marks = status_marks;
        }

        public String getEquipment_id() {
            return equipment_id;
        }

        public void setEquipment_id(String equipment_id) {
            this.equipment_id = equipment_id;
        }

        public Object getScheduled_start_time() {
            return scheduled_start_time;
        }

        public void setScheduled_start_time(Object scheduled_start_time) {
            this.scheduled_start_time = scheduled_start_time;
        }
    }
}
