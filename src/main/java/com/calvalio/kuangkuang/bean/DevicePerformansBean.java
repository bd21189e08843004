/*
 * Holds one device's figures: an id, a name, an int status code, a long state duration, and
 * standard output and speed kept as strings. Because standard_output and standard_speed are String
 * here, callers must parse them before arithmetic, while state_duration_time can be used directly.
 * Nothing in the class validates any value.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

public class DevicePerformansBean implements Serializable {

    private long state_duration_time;
    private String equipment_name;
    /**
     * An int status that reads 0 until set, so an object that was never set looks the same as one
     * whose status really is 0.
     */
    private int device_status;
    private String standard_output;
    private String standard_speed;
    private String equipment_id;

    public long getState_duration_time() {
        return state_duration_time;
    }

    public void setState_duration_time(long state_duration_time) {
        this.state_duration_time = state_duration_time;
    }

    public String getEquipment_name() {
        return equipment_name;
    }

    public void setEquipment_name(String equipment_name) {
        this.equipment_name = equipment_name;
    }

    public int getDevice_status() {
        return device_status;
    }

    public void setDevice_status(int device_status) {
        this.device_status = device_status;
    }

    public String getStandard_output() {
        return standard_output;
    }

    public void setStandard_output(String standard_output) {
        this.standard_output = standard_output;
    }

    public String getStandard_speed() {
        return standard_speed;
    }

    public void setStandard_speed(String standard_speed) {
        this.standard_speed = standard_speed;
    }

    public String getEquipment_id() {
        return equipment_id;
    }

    public void setEquipment_id(String equipment_id) {
        this.equipment_id = equipment_id;
    }
}
