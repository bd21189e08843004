/*
 * Describes a page of equipment records in more detail than the list model. Beside a total, each
 * row adds model, location, task, schedule, purchase and creation values, and text forms of its
 * status duration. Values are set and read only through getters and setters, with no checks or
 * conversion. The page's toString prints the total and the rows, and each row prints as its
 * equipment name, so a printed page shows the list of names.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

public class EquipmentModel implements Serializable {
    private int total;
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
     * The concatenation turns rows into text through List.toString, which calls RowsBean.toString
     * on each element. Two rows named Press A and Press B give EquipmentModel{total=2, rows=[Press
     * A, Press B]}, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "EquipmentModel{" +
                "total=" + total +
                ", rows=" + rows +
                '}';
    }

    /**
     * This is a static Serializable row. Any value placed in one of its Object fields must itself
     * be Serializable, or writing the row throws NotSerializableException.
     */
    public static class RowsBean implements Serializable {
        private int deviceRealTimeStatus;
        private String equipment_name;
        private String equipment_model;
        private String usage_state_text;
        /**
         * The Object-typed fields (both actual times, both scheduled times, production_line_name,
         * task_name and detail_img_path) declare no concrete type. A reader must check the runtime
         * type with instanceof before casting, and must allow for null.
         */
        private Object actual_end_time;
        private Object production_line_name;
        private int device_status;
        private String task_id;
        private Object task_name;
        /**
         * purchasing_date and created_time are longs, so they can hold values beyond the int limit
         * of about 2.1 billion without wrapping.
         */
        private long purchasing_date;
        private String installation_location;
        private Object actual_start_time;
        private Object scheduled_end_time;
        private long created_time;
        private int standard_output;
        private String equipment_id;
        /**
         * The float duration and its two text fields are set independently, so updating one never
         * updates the others.
         */
        private float state_duration_time;
        private String state_duration_time_text;
        private String status_marks;
        private Object scheduled_start_time;
        private Object detail_img_path;
        /**
         * standard_speed and standard_output are ints here, so fractional values cannot be stored
         * in this row.
         */
        private int standard_speed;
        private String state_duration_time_text_type;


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

        public Object getDetail_img_path() {
            return detail_img_path;
        }

        public void setDetail_img_path(Object detail_img_path) {
            this.detail_img_path = detail_img_path;
        }

        public String getState_duration_time_text() {
            return state_duration_time_text;
        }

        public void setState_duration_time_text(String state_duration_time_text) {
            this.state_duration_time_text = state_duration_time_text;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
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

        public float getState_duration_time() {
            return state_duration_time;
        }

        public void setState_duration_time(float state_duration_time) {
            this.state_duration_time = state_duration_time;
        }

        public String getEquipment_model() {
            return equipment_model;
        }

        public void setEquipment_model(String equipment_model) {
            this.equipment_model = equipment_model;
        }

        public Object getProduction_line_name() {
            return production_line_name;
        }

        public void setProduction_line_name(Object production_line_name) {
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

        public String getState_duration_time_text_type() {
            return state_duration_time_text_type;
        }

        public void setState_duration_time_text_type(String state_duration_time_text_type) {
            this.state_duration_time_text_type = state_duration_time_text_type;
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

        /**
         * Only the equipment name is returned, so any view or log that turns a row into text shows
         * just that name. When the name is null this returns null, which string concatenation then
         * prints as null.
         */
        @Override
        public String toString() {
            return equipment_name;
        }
    }
}
