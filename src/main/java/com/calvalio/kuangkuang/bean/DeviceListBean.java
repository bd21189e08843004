/*
 * Wraps a device list result as a total count and a list of RowsBean entries, each a slim record
 * with an id, a name, two status values, and timing and standard figures. total is stored apart
 * from the list, so it need not equal rows.size(), and rows is null until setRows is called.
 * Getters return the stored reference or value as is.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceListBean implements Serializable {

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

    public static class RowsBean implements Serializable{

        /**
         * state_duration_time and the standard values are float here, unlike the long fields of
         * the same names in DeviceListNewBean.
         */
        private float state_duration_time;
        private float standard_output;
        private float standard_speed;
        /**
         * deviceRealTimeStatus is an int and device_status a float: two separate status fields
         * with no conversion between them in this class, each reading 0 until set.
         */
        private int deviceRealTimeStatus;
        private float device_status;
        private String equipment_id;
        private String equipment_name;

        public float getState_duration_time() {
            return state_duration_time;
        }

        public void setState_duration_time(float state_duration_time) {
            this.state_duration_time = state_duration_time;
        }

        public String getEquipment_name() {
            return equipment_name;
        }

        public void setEquipment_name(String equipment_name) {
            this.equipment_name = equipment_name;
        }

        public float getDevice_status() {
            return device_status;
        }

        public void setDevice_status(float device_status) {
            this.device_status = device_status;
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
    }
}
