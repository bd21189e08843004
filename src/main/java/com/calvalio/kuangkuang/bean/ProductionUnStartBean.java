/*
 * Holds one page of production tasks as a plain serializable value: an int count plus a list of
 * nested row objects, each row a flat set of task, device, schedule, status and audit fields.
 * Nothing here computes, validates or cross-checks values. Every getter returns its stored field
 * and every setter replaces it, so callers fill the bean through setters and read the same values
 * back. Both the outer and the nested class implement Serializable without declaring
 * serialVersionUID, so the JVM derives the version from the class shape. Adding, removing or
 * retyping a field therefore makes previously serialized instances fail to deserialize.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;
import java.util.List;

public class ProductionUnStartBean implements Serializable {

    /**
     * total is kept separately from rows and is never derived from rows.size(), so the two can
     * disagree, for example total 25 with a list of 10 rows; it reads 0 when never set.
     */
    private int total;
    /**
     * rows is null until setRows is called, so callers must null-check before iterating. For Java
     * serialization of the bean to succeed, both the List implementation and every element in it
     * must be serializable.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One task as flat fields with no behavior; being a static nested class it holds no reference
     * to an outer instance, so rows can be created and serialized on their own.
     */
    public static class RowsBean implements Serializable {

        /**
         * The long, double and int fields default to zero when never set, so a stored zero cannot
         * be told apart from a value that was never supplied.
         */
        private long server_time;
        /**
         * Fields typed Object (id, production_line_id, the actual times, creator, modifier and
         * others) accept any value. Readers must check with instanceof before casting and must
         * allow for null. Any non-null value stored must itself be serializable, or writing the
         * row fails with NotSerializableException.
         */
        private Object id;
        private String task_name;
        private String device_id;
        private Object production_line_id;
        private String sop_id;
        private String sop_name;
        private String kanban_id;
        private String kanban_name;
        /**
         * No range is enforced, so any double, including negative values or NaN, is stored and
         * returned unchanged.
         */
        private double progress_percent;
        private String device_name;
        /**
         * The scheduled times are held twice, as a long and as a separate text field, and nothing
         * converts between them. Setting scheduled_start_time leaves scheduled_start_time_text
         * unchanged, so both must be set together to stay consistent.
         */
        private long scheduled_start_time;
        private String scheduled_start_time_text;
        private long scheduled_end_time;
        private String scheduled_end_time_text;
        /**
         * Unlike the scheduled times, the actual start and end times and their text forms are
         * Object, so unset values read as null rather than 0.
         */
        private Object actual_start_time;
        private Object actual_start_time_text;
        private Object actual_end_time;
        private Object actual_end_time_text;
        private double scheduled_production;
        private double actual_production;
        private double production_revision;
        /**
         * task_status_key, task_status_value and task_status_text are three independent strings,
         * and nothing keeps them matched. The same holds for autostart and autostart_text, autoend
         * and autoend_text, and class_name_key and class_name_value.
         */
        private String task_status_key;
        private String task_status_value;
        private String task_status_text;
        private String company_id;
        private String leader_name;
        private String autostart;
        private String autostart_text;
        private String autoend;
        private String autoend_text;
        private int flag;
        /**
         * created_time is a long while modified_time is Object, so a row with neither set reads
         * created_time as 0 but modified_time as null.
         */
        private long created_time;
        private Object creator;
        private Object modified_time;
        private Object modifier;
        /**
         * scheduled_debug_time is a double but actual_debug_time is Object, so the two cannot be
         * compared or subtracted without first checking and casting the actual value.
         */
        private double scheduled_debug_time;
        private Object actual_debug_time;
        private String product_units;
        private double order_production;
        private String order_number;
        private Object product_number;
        private String class_name_key;
        private String class_name_value;
        private double standard_capacity;
        private String user_equipment_id;

        /**
         * Each field has exactly one getter and one setter that read or write it directly with no
         * conversion, so a value read back is exactly the one last set.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public Object getProduction_line_id() {
            return production_line_id;
        }

        public void setProduction_line_id(Object production_line_id) {
            this.production_line_id = production_line_id;
        }

        public String getSop_id() {
            return sop_id;
        }

        public void setSop_id(String sop_id) {
            this.sop_id = sop_id;
        }

        public String getSop_name() {
            return sop_name;
        }

        public void setSop_name(String sop_name) {
            this.sop_name = sop_name;
        }

        public String getKanban_id() {
            return kanban_id;
        }

        public void setKanban_id(String kanban_id) {
            this.kanban_id = kanban_id;
        }

        public String getKanban_name() {
            return kanban_name;
        }

        public void setKanban_name(String kanban_name) {
            this.kanban_name = kanban_name;
        }

        public long getServer_time() {
            return server_time;
        }

        public void setServer_time(long server_time) {
            this.server_time = server_time;
        }

        public double getProgress_percent() {
            return progress_percent;
        }

        public void setProgress_percent(double progress_percent) {
            this.progress_percent = progress_percent;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public long getScheduled_start_time() {
            return scheduled_start_time;
        }

        public void setScheduled_start_time(long scheduled_start_time) {
            this.scheduled_start_time = scheduled_start_time;
        }

        public long getScheduled_end_time() {
            return scheduled_end_time;
        }

        public void setScheduled_end_time(long scheduled_end_time) {
            this.scheduled_end_time = scheduled_end_time;
        }

        public Object getActual_start_time() {
            return actual_start_time;
        }

        public void setActual_start_time(Object actual_start_time) {
            this.actual_start_time = actual_start_time;
        }

        public Object getActual_end_time() {
            return actual_end_time;
        }

        public void setActual_end_time(Object actual_end_time) {
            this.actual_end_time = actual_end_time;
        }

        public double getScheduled_production() {
            return scheduled_production;
        }

        public void setScheduled_production(double scheduled_production) {
            this.scheduled_production = scheduled_production;
        }

        public double getActual_production() {
            return actual_production;
        }

        public void setActual_production(double actual_production) {
            this.actual_production = actual_production;
        }

        public double getProduction_revision() {
            return production_revision;
        }

        public void setProduction_revision(double production_revision) {
            this.production_revision = production_revision;
        }

        public String getTask_status_key() {
            return task_status_key;
        }

        public void setTask_status_key(String task_status_key) {
            this.task_status_key = task_status_key;
        }

        public String getTask_status_value() {
            return task_status_value;
        }

        public void setTask_status_value(String task_status_value) {
            this.task_status_value = task_status_value;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getLeader_name() {
            return leader_name;
        }

        public void setLeader_name(String leader_name) {
            this.leader_name = leader_name;
        }

        public String getAutostart() {
            return autostart;
        }

        public void setAutostart(String autostart) {
            this.autostart = autostart;
        }

        public String getAutoend() {
            return autoend;
        }

        public void setAutoend(String autoend) {
            this.autoend = autoend;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public long getCreated_time() {
            return created_time;
        }

        public void setCreated_time(long created_time) {
            this.created_time = created_time;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public Object getModified_time() {
            return modified_time;
        }

        public void setModified_time(Object modified_time) {
            this.modified_time = modified_time;
        }

        public Object getModifier() {
            return modifier;
        }

        public void setModifier(Object modifier) {
            this.modifier = modifier;
        }

        public double getScheduled_debug_time() {
            return scheduled_debug_time;
        }

        public void setScheduled_debug_time(double scheduled_debug_time) {
            this.scheduled_debug_time = scheduled_debug_time;
        }

        public Object getActual_debug_time() {
            return actual_debug_time;
        }

        public void setActual_debug_time(Object actual_debug_time) {
            this.actual_debug_time = actual_debug_time;
        }

        public String getProduct_units() {
            return product_units;
        }

        public void setProduct_units(String product_units) {
            this.product_units = product_units;
        }

        public double getOrder_production() {
            return order_production;
        }

        public void setOrder_production(double order_production) {
            this.order_production = order_production;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public Object getProduct_number() {
            return product_number;
        }

        public void setProduct_number(Object product_number) {
            this.product_number = product_number;
        }

        public String getClass_name_key() {
            return class_name_key;
        }

        public void setClass_name_key(String class_name_key) {
            this.class_name_key = class_name_key;
        }

        public String getClass_name_value() {
            return class_name_value;
        }

        public void setClass_name_value(String class_name_value) {
            this.class_name_value = class_name_value;
        }

        public double getStandard_capacity() {
            return standard_capacity;
        }

        public void setStandard_capacity(double standard_capacity) {
            this.standard_capacity = standard_capacity;
        }

        public String getUser_equipment_id() {
            return user_equipment_id;
        }

        public void setUser_equipment_id(String user_equipment_id) {
            this.user_equipment_id = user_equipment_id;
        }

        public String getScheduled_start_time_text() {
            return scheduled_start_time_text;
        }

        public void setScheduled_start_time_text(String scheduled_start_time_text) {
            this.scheduled_start_time_text = scheduled_start_time_text;
        }

        public String getScheduled_end_time_text() {
            return scheduled_end_time_text;
        }

        public void setScheduled_end_time_text(String scheduled_end_time_text) {
            this.scheduled_end_time_text = scheduled_end_time_text;
        }

        public Object getActual_start_time_text() {
            return actual_start_time_text;
        }

        public void setActual_start_time_text(Object actual_start_time_text) {
            this.actual_start_time_text = actual_start_time_text;
        }

        public Object getActual_end_time_text() {
            return actual_end_time_text;
        }

        public void setActual_end_time_text(Object actual_end_time_text) {
            this.actual_end_time_text = actual_end_time_text;
        }

        public String getTask_status_text() {
            return task_status_text;
        }

        public void setTask_status_text(String task_status_text) {
            this.task_status_text = task_status_text;
        }

        public String getAutostart_text() {
            return autostart_text;
        }

        public void setAutostart_text(String autostart_text) {
            this.autostart_text = autostart_text;
        }

        public String getAutoend_text() {
            return autoend_text;
        }

        public void setAutoend_text(String autoend_text) {
            this.autoend_text = autoend_text;
        }
    }
}
