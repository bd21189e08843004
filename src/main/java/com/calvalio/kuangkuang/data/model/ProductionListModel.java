/*
 * Holds one page of production-line rows: a total count plus a list of RowsBean entries, each a
 * flat record of line, equipment, workshop and task values. Every member is a plain field with a
 * matching getter and setter. No method reads or changes any other field, so nothing is derived,
 * checked or kept in step. Both the outer class and RowsBean implement Serializable, so an
 * instance can be written with Java object serialization as long as every value placed in its
 * fields is itself serializable.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it and makes previously serialized copies fail to deserialize.
 */
public class ProductionListModel implements Serializable {

    /**
     * Kept apart from rows and never compared with it, so setting total to 25 while rows holds 10
     * entries is accepted as is.
     */
    private int total;
    /**
     * Starts as null until setRows is called, so callers that iterate it must handle null as well
     * as an empty list.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the returned reference
     * changes this object's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the given reference without copying or checking it; a null argument simply sets the
     * rows back to null.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * As a static nested class, a RowsBean holds no link to an outer ProductionListModel and can
     * be built or serialized on its own. Its simple name matches ProductionModel.RowsBean, so code
     * using both must qualify one of them.
     */
    public static class RowsBean implements Serializable{

        private String primary_equipment_id;
        /**
         * Declared as String here, unlike the long field of the same name in
         * ProductionModel.RowsBean; no conversion between the two happens in this class.
         */
        private String scheduled_end_time;
        private String primary_equipment_name;
        private String detail_img_path;
        private String id;
        private String name;
        private String workshop;
        private String leader;
        /**
         * Fields typed Object accept any value. Java serialization of the row succeeds only if the
         * value put here at run time is itself Serializable, and readers must cast or check its
         * type before use.
         */
        private Object scheduled_production;
        private Object actual_production;
        private Object ten_minutes_before_production;
        private Object one_hour_before_production;
        private Object curTaskId;
        private String curTaskName;
        /**
         * The two primitive long times default to 0 when never set, so a stored 0 cannot be told
         * apart from an unset value.
         */
        private long curTaskScheduledStartTime;
        private long curTaskScheduledEndTime;
        private Object preTaskId;
        private Object preTaskName;
        private Object nextTaskId;
        private Object nextTaskName;
        private String production_line_id;
        private String production_line_name;//    生产线名称
        /**
         * Rank and marks default to 0 and 0.0 when never set. This class does no ranking or
         * scoring of its own and only keeps the values passed to the setters.
         */
        private int production_line_rank;//    工序排名
        private double production_line_marks;//    工序得分

        /**
         * Stored as one String; nothing here splits it into separate task names.
         */
        private String taskNames;
        private Object equipment_name;
        private Object capacity;
        private Object devices;
        private Object device_id;
        private String production_line_primary_id;

        public String getPrimary_equipment_id() {
            return primary_equipment_id;
        }

        public void setPrimary_equipment_id(String primary_equipment_id) {
            this.primary_equipment_id = primary_equipment_id;
        }

        public String getScheduled_end_time() {
            return scheduled_end_time;
        }

        public void setScheduled_end_time(String scheduled_end_time) {
            this.scheduled_end_time = scheduled_end_time;
        }

        public String getPrimary_equipment_name() {
            return primary_equipment_name;
        }

        public void setPrimary_equipment_name(String primary_equipment_name) {
            this.primary_equipment_name = primary_equipment_name;
        }

        public String getDetail_img_path() {
            return detail_img_path;
        }

        public String getTaskNames() {
            return taskNames;
        }

        public void setTaskNames(String taskNames) {
            this.taskNames = taskNames;
        }

        public String getProduction_line_name() {
            return production_line_name;
        }

        public void setProduction_line_name(String production_line_name) {
            this.production_line_name = production_line_name;
        }

        public int getProduction_line_rank() {
            return production_line_rank;
        }

        public void setProduction_line_rank(int production_line_rank) {
            this.production_line_rank = production_line_rank;
        }

        public double getProduction_line_marks() {
            return production_line_marks;
        }

        public void setProduction_line_marks(double production_line_marks) {
            this.production_line_marks = production_line_marks;
        }

        public String getProduction_line_id() {
            return production_line_id;
        }

        public void setProduction_line_id(String production_line_id) {
            this.production_line_id = production_line_id;
        }

        /**
         * This setter sits apart from its getter for detail_img_path. Member order has no effect
         * in Java, so the accessors can be moved together without changing behaviour.
         */
        public void setDetail_img_path(String detail_img_path) {
            this.detail_img_path = detail_img_path;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWorkshop() {
            return workshop;
        }

        public void setWorkshop(String workshop) {
            this.workshop = workshop;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public String getProduction_line_primary_id() {
            return production_line_primary_id;
        }

        public void setProduction_line_primary_id(String production_line_primary_id) {
            this.production_line_primary_id = production_line_primary_id;
        }

        public Object getEquipment_name() {
            return equipment_name;
        }

        public void setEquipment_name(Object equipment_name) {
            this.equipment_name = equipment_name;
        }

        public Object getCapacity() {
            return capacity;
        }

        public void setCapacity(Object capacity) {
            this.capacity = capacity;
        }

        public Object getDevices() {
            return devices;
        }

        public void setDevices(Object devices) {
            this.devices = devices;
        }

        public Object getScheduled_production() {
            return scheduled_production;
        }

        public void setScheduled_production(Object scheduled_production) {
            this.scheduled_production = scheduled_production;
        }

        public Object getActual_production() {
            return actual_production;
        }

        public void setActual_production(Object actual_production) {
            this.actual_production = actual_production;
        }

        public Object getTen_minutes_before_production() {
            return ten_minutes_before_production;
        }

        public void setTen_minutes_before_production(Object ten_minutes_before_production) {
            this.ten_minutes_before_production = ten_minutes_before_production;
        }

        public Object getOne_hour_before_production() {
            return one_hour_before_production;
        }

        public void setOne_hour_before_production(Object one_hour_before_production) {
            this.one_hour_before_production = one_hour_before_production;
        }

        public Object getDevice_id() {
            return device_id;
        }

        public void setDevice_id(Object device_id) {
            this.device_id = device_id;
        }

        public Object getCurTaskId() {
            return curTaskId;
        }

        public void setCurTaskId(Object curTaskId) {
            this.curTaskId = curTaskId;
        }

        public String getCurTaskName() {
            return curTaskName;
        }

        public void setCurTaskName(String curTaskName) {
            this.curTaskName = curTaskName;
        }

        public long getCurTaskScheduledStartTime() {
            return curTaskScheduledStartTime;
        }

        public void setCurTaskScheduledStartTime(long curTaskScheduledStartTime) {
            this.curTaskScheduledStartTime = curTaskScheduledStartTime;
        }

        public long getCurTaskScheduledEndTime() {
            return curTaskScheduledEndTime;
        }

        public void setCurTaskScheduledEndTime(long curTaskScheduledEndTime) {
            this.curTaskScheduledEndTime = curTaskScheduledEndTime;
        }

        public Object getPreTaskId() {
            return preTaskId;
        }

        public void setPreTaskId(Object preTaskId) {
            this.preTaskId = preTaskId;
        }

        public Object getPreTaskName() {
            return preTaskName;
        }

        public void setPreTaskName(Object preTaskName) {
            this.preTaskName = preTaskName;
        }

        public Object getNextTaskId() {
            return nextTaskId;
        }

        public void setNextTaskId(Object nextTaskId) {
            this.nextTaskId = nextTaskId;
        }

        public Object getNextTaskName() {
            return nextTaskName;
        }

        public void setNextTaskName(Object nextTaskName) {
            this.nextTaskName = nextTaskName;
        }
    }
}
