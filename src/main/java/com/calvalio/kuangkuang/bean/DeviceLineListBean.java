/*
 * Models a device list result: a total count plus a list of RowsBean entries, each describing one
 * piece of equipment with its line, location, model, status and timing values. total and rows are
 * separate fields, so nothing ties total to rows.size(); the list may hold fewer rows than total
 * or be null. Both classes implement Serializable, so the whole result can pass through Java
 * serialization when its list holds only RowsBeans. Getters return the stored values directly and
 * setters replace them without checks.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceLineListBean implements Serializable{

    /**
     * Defaults to 0 until set, which cannot be told apart here from a real total of zero.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the same list reference that was set, or null if setRows was never called, so
     * callers should check for null before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {

        /**
         * purchasing_date and created_time are long while the duration, status and standard values
         * are float, so the same names in DeviceListNewBean, which uses long and int, need a cast
         * when values are copied across.
         */
        private long purchasing_date;
        private String installation_location;
        private float state_duration_time;
        /**
         * device_status is a float here, so code comparing it with an int status code relies on
         * widening, e.g. 2 == 2.0f is true.
         */
        private float device_status;
        /**
         * A boolean, so an unset row reads false, the same as a row explicitly marked as not
         * primary.
         */
        private boolean production_line_primary;
        private String usage_state_text;
        private float standard_output;
        private float standard_speed;
        private String equipment_id;
        private String production_line_name;
        private long created_time;
        private String equipment_name;
        private String equipment_model;
        private String device_no;
       /**
        * equipment_no sits beside equipment_id and device_no as a separate string, and none of
        * them is derived from another here.
        */
       private String equipment_no;

        public float getDevice_status() {
            return device_status;
        }

        public void setDevice_status(float device_status) {
            this.device_status = device_status;
        }

        public String getEquipment_name() {
            return equipment_name;
        }

        public void setEquipment_name(String equipment_name) {
            this.equipment_name = equipment_name;
        }

        public String getEquipment_no() {
            return equipment_no;
        }

        public void setEquipment_no(String equipment_no) {
            this.equipment_no = equipment_no;
        }

        public long getCreated_time() {
            return created_time;
        }

        public void setCreated_time(long created_time) {
            this.created_time = created_time;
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

        public String getDevice_no() {
            return device_no;
        }

        public void setDevice_no(String device_no) {
            this.device_no = device_no;
        }

        public String getInstallation_location() {
            return installation_location;
        }

        public void setInstallation_location(String installation_location) {
            this.installation_location = installation_location;
        }

        public float getState_duration_time() {
            return state_duration_time;
        }

        public void setState_duration_time(float state_duration_time) {
            this.state_duration_time = state_duration_time;
        }

        public boolean isProduction_line_primary() {
            return production_line_primary;
        }

        public void setProduction_line_primary(boolean production_line_primary) {
            this.production_line_primary = production_line_primary;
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

        public String getUsage_state_text() {
            return usage_state_text;
        }

        public void setUsage_state_text(String usage_state_text) {
            this.usage_state_text = usage_state_text;
        }

        public String getEquipment_id() {
            return equipment_id;
        }

        public void setEquipment_id(String equipment_id) {
            this.equipment_id = equipment_id;
        }

    }
}
