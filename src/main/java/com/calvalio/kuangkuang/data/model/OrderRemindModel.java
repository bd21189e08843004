/*
 * Holds one order reminder record read from JSON. The record carries the order's id, number, name,
 * status text and remarks, plus who last changed it and when. Gson fills the fields through the
 * @SerializedName keys. The getters and setters read or replace single fields with no checks and
 * no derived values.
 */
package com.calvalio.kuangkuang.data.model;

import com.google.gson.annotations.SerializedName;

public class OrderRemindModel {

    /**
     * Each key equals its field name, so the annotation fixes the JSON key and the Java field can
     * be renamed without breaking parsing.
     */
    @SerializedName("order_no")
    private String order_no;
    @SerializedName("modified_time")
    private long modified_time;
    @SerializedName("modifier_displayname")
    private String modifier_displayname;
    @SerializedName("work_order_status_remarks")
    private String work_order_status_remarks;
    @SerializedName("order_id")
    private String order_id;
    @SerializedName("order_status_value")
    private String order_status_value;
    @SerializedName("order_name")
    private String order_name;
    /**
     * Every String stays null and modified_time stays 0 until a setter or the parser fills them.
     */
    public OrderRemindModel() {
    }

    /**
     * Arguments go in field order. Four Strings follow modified_time, so swapping two of them
     * still compiles but stores the wrong values.
     */
    public OrderRemindModel(String order_no, long modified_time, String modifier_displayname, String work_order_status_remarks, String order_id, String order_status_value, String order_name) {
        this.order_no = order_no;
        this.modified_time = modified_time;
        this.modifier_displayname = modifier_displayname;
        this.work_order_status_remarks = work_order_status_remarks;
        this.order_id = order_id;
        this.order_status_value = order_status_value;
        this.order_name = order_name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public long getModified_time() {
        return modified_time;
    }

    public void setModified_time(long modified_time) {
        this.modified_time = modified_time;
    }

    public String getModifier_displayname() {
        return modifier_displayname;
    }

    public void setModifier_displayname(String modifier_displayname) {
        this.modifier_displayname = modifier_displayname;
    }

    public String getWork_order_status_remarks() {
        return work_order_status_remarks;
    }

    public void setWork_order_status_remarks(String work_order_status_remarks) {
        this.work_order_status_remarks = work_order_status_remarks;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_status_value() {
        return order_status_value;
    }

    public void setOrder_status_value(String order_status_value) {
        this.order_status_value = order_status_value;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }
}
