/*
 * Holds a page of production tasks together with summary counts and rates for that page. The outer
 * class keeps the totals and a list of RowsBean entries. Each RowsBean is a flat task record with
 * timestamps, quantities, status keys and display texts, reached only through getters and setters.
 * No method computes one field from another, so a rate, a count and the row list can disagree
 * unless whoever fills the object keeps them consistent. Both classes are Serializable, so every
 * value stored in them must be serializable for Java serialization to work.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, Java derives one from the class members, so any change to
 * those members breaks reading objects serialized before the change.
 */
public class ProductionModel implements Serializable {

    /**
     * The rate fields are independent of the counts. Setting onScheduleNumber to 3 and total to 4
     * leaves onScheduleRate at whatever was last set (0.0 by default), not 0.75 or 75.
     */
    private double onScheduleRate;
    private int onScheduleNumber;
    /**
     * completeNumber and completeRate follow the same rule: nothing here divides one by total or
     * checks that the count does not exceed it.
     */
    private int completeNumber;
    private double completeRate;
    private int total;

    /**
     * Null until setRows is called. total is not tied to its size, so a page of 10 rows may report
     * any total.
     */
    private List<RowsBean> rows;

    public double getOnScheduleRate() {
        return onScheduleRate;
    }

    public void setOnScheduleRate(double onScheduleRate) {
        this.onScheduleRate = onScheduleRate;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getOnScheduleNumber() {
        return onScheduleNumber;
    }

    public void setOnScheduleNumber(int onScheduleNumber) {
        this.onScheduleNumber = onScheduleNumber;
    }

    public double getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(double completeRate) {
        this.completeRate = completeRate;
    }

    public int getCompleteNumber() {
        return completeNumber;
    }

    public void setCompleteNumber(int completeNumber) {
        this.completeNumber = completeNumber;
    }

    /**
     * Hands back the stored list itself rather than a copy, so changes made through it are seen by
     * every holder of this model.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the given reference as is, so a later change to that list from outside also changes
     * this model's rows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * As a static nested class, each row stands alone without a reference to the enclosing page.
     * Its simple name clashes with ProductionListModel.RowsBean, so code using both needs a
     * qualified name.
     */
    public static class RowsBean implements Serializable {

        /**
         * Primitive time and quantity fields default to 0 or 0.0 when never set, so a zero start
         * or end time cannot be told apart from a missing one.
         */
        private long server_time;
        private double progress_percent;
        private String device_name;
        private long scheduled_start_time;
        private long scheduled_end_time;
        private long actual_start_time;
        private long actual_end_time;
        /**
         * Quantities are doubles, so amounts with a fractional part are kept. The good and bad
         * product amounts further down are Strings and are not converted to or from these.
         */
        private double scheduled_production;
        private double actual_production;
        private double production_revision;
        /**
         * Status is held three ways: a key, a value and, further down, a text. The setters are
         * independent, so changing task_status_key alone leaves the other two as they were.
         */
        private String task_status_key;
        private String task_status_value;
        private String company_id;
        private String leader_name;
        /**
         * autostart and autoend are Strings, not booleans. Their matching _text fields are
         * separate and must be set alongside them to stay in step.
         */
        private String autostart;
        private String autoend;
        /**
         * No range check applies to flag; any int, including the default 0, is kept as given.
         */
        private int flag;
        private long created_time;
        private String creator;
        private long modified_time;
        private String modifier;
        /**
         * The planned debug time is a double and the actual one a long with its own text form;
         * none of the three is derived from another.
         */
        private double scheduled_debug_time; //预计调试时间
        private String actual_debug_time_text; //实际调试时间文本
        private long actual_debug_time; //实际调试时间
        private String product_units; //产品单位
        /**
         * order_production is a double and order_number a String, so an order number with leading
         * zeros or letters is kept exactly as given.
         */
        private double order_production; //订单数量
        private String order_number; //订单号
        private String product_number; //产品号
        /**
         * The class_name key and value are two separate Strings. Updating one leaves the other
         * unchanged, so both must be set to keep them matching.
         */
        private String class_name_key; //    班次值
        private String class_name_value; //    班次名称
        /**
         * Defaults to 0.0 when never set, so a caller dividing by standard_capacity must guard
         * against that zero.
         */
        private double standard_capacity; //    标准产能
        private String user_equipment_id;// 用户设备ID

        /**
         * Each numeric time above has a separate text field here, and setting one never updates
         * the other. For example, calling setScheduled_start_time alone leaves
         * scheduled_start_time_text null.
         */
        private String scheduled_start_time_text;//    计划开始时间
        private String scheduled_end_time_text;//    计划结束时间
        private String actual_start_time_text;//    实际开始时间
        private String actual_end_time_text;//    实际结束时间

        private String task_status_text;// 任务状态的文本值
        private String autostart_text;//    自动开始的文本值
        private String autoend_text;//    自动结束的文本值

        /**
         * These accessors appear before the pauseSummary field they use. Java resolves fields
         * regardless of declaration order, so this placement has no effect.
         */
        public String getPauseSummary() {
            return pauseSummary;
        }

        public void setPauseSummary(String pauseSummary) {
            this.pauseSummary = pauseSummary;
        }

        private String pauseSummary;

        private String id; //任务ID
        private String task_name; //任务名称
        private String device_id; //设备ID
        private String production_line_id; //产线ID
        private String sop_id; //SOP ID
        private String sop_name; //SOP作业规范
        private String sop_file_path; //SOP作业规范文件路径

        /**
         * Kept as a single String, not a collection, so any list held in the text must be parsed
         * by the caller. The same applies to kanbanMessageVOList and
         * taskDetailChangeStatusBtnList.
         */
        private String productBOMVOList; //BOM明细列表

        /**
         * base_task_status is a separate key from task_status_key, and the class sets neither from
         * the other.
         */
        private String base_task_status; //UI状态的key

        /**
         * The remarks fields are free Strings with no link to the status keys. pauseStatusRemarks
         * and stopStatusRemarks are filled only through their own setters.
         */
        private String equipment_status_remarks; //设备状态描述
        private String task_status_remarks; //方便使用的任务当前状态描述
        private String pauseStatusRemarks; //暂停，正常状态可以取这个值
        private String stopStatusRemarks; //紧急停止，停止状态可以取这个值
        /**
         * The good and bad product amounts and qualification_rate are Strings, so arithmetic on
         * them needs parsing first, with empty or null values handled before parsing. Nothing here
         * derives the rate from the two amounts.
         */
        private String goodProductAmount;
        private String badProductAmount;
        private String qualification_rate;

        public String getQualification_rate() {
            return qualification_rate;
        }

        public void setQualification_rate(String qualification_rate) {
            this.qualification_rate = qualification_rate;
        }

        public String getGoodProductAmount() {
            return goodProductAmount;
        }

        public void setGoodProductAmount(String goodProductAmount) {
            this.goodProductAmount = goodProductAmount;
        }

        public String getBadProductAmount() {
            return badProductAmount;
        }

        public void setBadProductAmount(String badProductAmount) {
            this.badProductAmount = badProductAmount;
        }

        public String getPauseStatusRemarks() {
            return pauseStatusRemarks;
        }

        public void setPauseStatusRemarks(String pauseStatusRemarks) {
            this.pauseStatusRemarks = pauseStatusRemarks;
        }

        public String getStopStatusRemarks() {
            return stopStatusRemarks;
        }

        public void setStopStatusRemarks(String stopStatusRemarks) {
            this.stopStatusRemarks = stopStatusRemarks;
        }

        public String getBase_task_status() {
            return base_task_status;
        }

        public void setBase_task_status(String base_task_status) {
            this.base_task_status = base_task_status;
        }

        public String getEquipment_status_remarks() {
            return equipment_status_remarks;
        }

        public void setEquipment_status_remarks(String equipment_status_remarks) {
            this.equipment_status_remarks = equipment_status_remarks;
        }

        public String getTask_status_remarks() {
            return task_status_remarks;
        }

        public void setTask_status_remarks(String task_status_remarks) {
            this.task_status_remarks = task_status_remarks;
        }

        /**
         * kanban_id and kanban_name are independent Strings, and nothing checks that a name
         * matches its id.
         */
        private String kanban_id; //产线看板ID
        private String kanban_name; //产线看板名称
        private String kanbanMessageVOList; //看板提示信息列表

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public String getProduction_line_id() {
            return production_line_id;
        }

        public void setProduction_line_id(String production_line_id) {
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

        public String getSop_file_path() {
            return sop_file_path;
        }

        public void setSop_file_path(String sop_file_path) {
            this.sop_file_path = sop_file_path;
        }

        public String getProductBOMVOList() {
            return productBOMVOList;
        }

        public void setProductBOMVOList(String productBOMVOList) {
            this.productBOMVOList = productBOMVOList;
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

        public String getKanbanMessageVOList() {
            return kanbanMessageVOList;
        }

        public void setKanbanMessageVOList(String kanbanMessageVOList) {
            this.kanbanMessageVOList = kanbanMessageVOList;
        }

        public String getTaskDetailChangeStatusBtnList() {
            return taskDetailChangeStatusBtnList;
        }

        public void setTaskDetailChangeStatusBtnList(String taskDetailChangeStatusBtnList) {
            this.taskDetailChangeStatusBtnList = taskDetailChangeStatusBtnList;
        }

        private String taskDetailChangeStatusBtnList; //当前状态列表

        /**
         * server_time is another long defaulting to 0. It is stored per row, so rows of the same
         * page can carry different values.
         */
        public long getServer_time() {
            return server_time;
        }

        public void setServer_time(long server_time) {
            this.server_time = server_time;
        }

        /**
         * Stored as given, with nothing limiting it to a range such as 0 to 100 or deriving it
         * from the production values. For example, 40 actual against 80 scheduled does not set it
         * to 50.
         */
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

        public long getActual_start_time() {
            return actual_start_time;
        }

        public void setActual_start_time(long actual_start_time) {
            this.actual_start_time = actual_start_time;
        }

        public long getActual_end_time() {
            return actual_end_time;
        }

        public void setActual_end_time(long actual_end_time) {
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

        /**
         * created_time and modified_time are independent; setting modified_time does not require
         * or check that it is later than created_time.
         */
        public long getCreated_time() {
            return created_time;
        }

        public void setCreated_time(long created_time) {
            this.created_time = created_time;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public long getModified_time() {
            return modified_time;
        }

        public void setModified_time(long modified_time) {
            this.modified_time = modified_time;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public double getScheduled_debug_time() {
            return scheduled_debug_time;
        }

        public void setScheduled_debug_time(double scheduled_debug_time) {
            this.scheduled_debug_time = scheduled_debug_time;
        }

        public String getActual_debug_time_text() {
            return actual_debug_time_text;
        }

        public void setActual_debug_time_text(String actual_debug_time_text) {
            this.actual_debug_time_text = actual_debug_time_text;
        }

        public long getActual_debug_time() {
            return actual_debug_time;
        }

        public void setActual_debug_time(long actual_debug_time) {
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

        public String getProduct_number() {
            return product_number;
        }

        public void setProduct_number(String product_number) {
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

        public String getActual_start_time_text() {
            return actual_start_time_text;
        }

        public void setActual_start_time_text(String actual_start_time_text) {
            this.actual_start_time_text = actual_start_time_text;
        }

        public String getActual_end_time_text() {
            return actual_end_time_text;
        }

        public void setActual_end_time_text(String actual_end_time_text) {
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
