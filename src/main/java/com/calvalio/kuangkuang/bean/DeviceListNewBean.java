/*
 * Holds a device list result as a total count and a list of RowsBean records. Each record
 * describes one piece of equipment with purchase and creation times, location, model, line, task,
 * status codes, status text and an image path. total and rows are set independently, so total need
 * not match rows.size(), and rows stays null until setRows. Each row keeps device_status and
 * deviceRealTimeStatus as two independent int fields. Both types implement Serializable, so a
 * result whose list holds only RowsBeans serializes as a whole.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceListNewBean implements Serializable {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the exact list that was set, so adding or removing through it alters this object;
     * returns null when the list was never set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable{

        /**
         * purchasing_date and created_time are long values with no unit or epoch fixed in this
         * class; they read 0 when unset, which callers cannot tell from a real 0.
         */
        private long purchasing_date;
        private String installation_location;
        /**
         * state_duration_time, standard_output and standard_speed are long here, while
         * DeviceListBean and DeviceLineListBean keep float fields of the same names, so moving a
         * value such as 12.5f into this class needs a cast that truncates it to 12.
         */
        private long state_duration_time;
        private long standard_output;
        private String detail_img_path;
        private String usage_state_text;
        private long standard_speed;
        private String status_marks;
        private String equipment_id;
        private String production_line_name;
        private long created_time;
        private String equipment_name;
        private String equipment_model;
        /**
         * device_status is an int in this class but a float in DeviceListBean and
         * DeviceLineListBean, so a value copied from those classes needs an explicit cast.
         */
        private int device_status;
        private int deviceRealTimeStatus;
        /**
         * task_name and task_id are plain strings set independently, so a row can hold one without
         * the other.
         */
        private String task_name;
        private String task_id;


        public String getDetail_img_path() {
            return detail_img_path;
        }

        public void setDetail_img_path(String detail_img_path) {
            this.detail_img_path = detail_img_path;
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

        public long getStandard_output() {
            return standard_output;
        }

        public void setStandard_output(long standard_output) {
            this.standard_output = standard_output;
        }

        public long getStandard_speed() {
            return standard_speed;
        }

        public void setStandard_speed(long standard_speed) {
            this.standard_speed = standard_speed;
        }

        public long getPurchasing_date() {
            return purchasing_date;
        }

        public void setPurchasing_date(long purchasing_date) {
            this.purchasing_date = purchasing_date;
        }

        public String getInstallation_location() {
            return installation_location;
        }

        public void setInstallation_location(String installation_location) {
            this.installation_location = installation_location;
        }

        public long getState_duration_time() {
            return state_duration_time;
        }

        public void setState_duration_time(long state_duration_time) {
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

        public String getUsage_state_text() {
            return usage_state_text;
        }

        public void setUsage_state_text(String usage_state_text) {
            this.usage_state_text = usage_state_text;
        }


        public int getDeviceRealTimeStatus() {
            return deviceRealTimeStatus;
        }

        public void setDeviceRealTimeStatus(int deviceRealTimeStatus) {
            this.deviceRealTimeStatus = deviceRealTimeStatus;
        }

        public String getEquipment_id() {
            return equipment_id;
        }

        public void setEquipment_id(String equipment_id) {
            this.equipment_id = equipment_id;
        }
        public String getStatus_marks() {
            return status_marks;
        }

        public void setStatus_marks(String status_marks) {
            this.status_marks = status_marks;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }
    }
}
