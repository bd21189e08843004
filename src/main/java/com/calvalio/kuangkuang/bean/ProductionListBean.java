/*
 * Holds one page of production line entries: a total plus a list of RowsBean items. Each item
 * carries a line's identity, production figures and references to its current, previous and next
 * tasks. The getters and setters keep values exactly as given. Most figures and task references
 * are declared Object, so they accept null or any type. The current task name and its two
 * scheduled times have fixed types.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;
import java.util.List;

public class ProductionListBean implements Serializable {

    /**
     * total : 4
     */

    private int total;
    /**
     * The getter returns this same instance, so edits made through the returned list change this
     * object's rows; it is null until setRows is called.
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
     * One production line entry. Every Object field is null in the sample, and workshop and leader
     * do not appear there, so a reader must expect null for any reference field.
     */
    public static class RowsBean implements Serializable {
        /**
         * id : dca1994b-8f2d-4957-9d17-c57e6c42c5e3
         * name : 线体套线打印测试002
         * production_line_primary_id : 28
         * equipment_name : null
         * capacity : null
         * devices : null
         * scheduled_production : null
         * actual_production : null
         * ten_minutes_before_production : null
         * one_hour_before_production : null
         * device_id : null
         * curTaskId : null
         * curTaskName : T0000001
         * curTaskScheduledStartTime : 1577696426000
         * curTaskScheduledEndTime : 1578129762000
         * preTaskId : null
         * preTaskName : null
         * nextTaskId : null
         * nextTaskName : null
         * detail_img_path : 9b6fefa5-2ad8-4a51-9c0a-7c5a2c3d5316
         */

        private String id;
        private String name;
        private String workshop;
        private String leader;
        /**
         * Held as a String although the sample shows the number 28, so two ids are compared as
         * text with equals, where "28" and "028" differ.
         */
        private String production_line_primary_id;
        private Object equipment_name;
        private Object capacity;
        private Object devices;
        /**
         * Declared Object, so using it as a number needs a null check, then an instanceof check,
         * then a cast, for example to Number followed by doubleValue.
         */
        private Object scheduled_production; //理论生产数
        private Object actual_production;
        private Object ten_minutes_before_production;
        private Object one_hour_before_production;
        private Object device_id;
        /**
         * Only the id of the current task is Object; its name is a String and its two scheduled
         * times are long. The name and times can be used directly, while the id still needs a type
         * check.
         */
        private Object curTaskId;
        private String curTaskName;
        /**
         * A primitive long, so an absent value reads 0 rather than null, and the end time is never
         * checked against the start time.
         */
        private long curTaskScheduledStartTime;
        private long curTaskScheduledEndTime;
        /**
         * The previous and next task links are four Object fields, each set on its own, so a name
         * can be present while its matching id is null, or the reverse.
         */
        private Object preTaskId;
        private Object preTaskName;
        private Object nextTaskId;
        private Object nextTaskName;
        /**
         * Stored as an opaque string exactly as supplied; nothing here turns it into a path or
         * loads anything from it.
         */
        private String detail_img_path;

        public String getDetail_img_path() {
            return detail_img_path;
        }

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
