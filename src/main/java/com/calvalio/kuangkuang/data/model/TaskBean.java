/*
 * Holds one task payload as plain mutable state: four int counters and a list of nested per-task
 * records, each a flat set of fields behind getter and setter pairs. No method computes, checks or
 * converts anything; every getter returns its field as stored and every setter overwrites it. A
 * value therefore reads back as last written, or as the Java default if never set. Both classes
 * implement Serializable, so Java serialization writes the counters, the list and each record's
 * fields as one graph. Related values, such as a time and its text form, are stored independently
 * and never kept in step.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested class, so the runtime derives one from
 * each class's shape. Adding, removing or retyping a field makes bytes serialized before the
 * change fail to load with InvalidClassException. Neither class overrides equals, hashCode or
 * toString, so two beans with identical values are still distinct keys in a HashSet or HashMap.
 */
public class TaskBean implements Serializable {

    /**
     * Primitive counters start at 0, so a bean whose counters were never set looks the same as one
     * set to 0; nothing records whether a setter ran.
     */
    private int bnt1;
    private int bnt2;
    private int bnt3;
    private int bnt4;
    /**
     * Typed as the List interface, which is not Serializable by itself; writing the bean works
     * only when the runtime list, such as an ArrayList, and every ContentBean in it can be
     * serialized. It stays null until setContent is called.
     */
    private List<ContentBean> content;

    public int getBnt4() {
        return bnt4;
    }

    public void setBnt4(int bnt4) {
        // Takes any int, negative or zero included, with no bounds check; the other three counter
        // setters behave the same way.
        this.bnt4 = bnt4;
    }

    public int getBnt2() {
        return bnt2;
    }

    public void setBnt2(int bnt2) {
        this.bnt2 = bnt2;
    }

    public int getBnt3() {
        return bnt3;
    }

    public void setBnt3(int bnt3) {
        this.bnt3 = bnt3;
    }

    public int getBnt1() {
        return bnt1;
    }

    public void setBnt1(int bnt1) {
        this.bnt1 = bnt1;
    }

    public List<ContentBean> getContent() {
        // Returns the very list given to setContent, not a copy, so adding, removing or reordering
        // through the result changes this bean; callers must handle null when nothing was set.
        return content;
    }

    public void setContent(List<ContentBean> content) {
        // Keeps the caller's reference, so later edits the caller makes to that list are seen
        // here, and the same list can end up shared by several beans. Passing null clears the
        // content.
        this.content = content;
    }

    /**
     * Static, so each record carries no hidden link to a TaskBean and can be built or serialized
     * alone; its own Serializable marker is what lets the content list be written along with the
     * outer bean.
     */
    public static class ContentBean implements Serializable {

        /**
         * Typed Object, so it takes any value; serializing a record throws
         * NotSerializableException if the object stored here is of a non-serializable class.
         * qualification_rate, taskSupporters, equipment_no and pauseStatusRemarks carry the same
         * rule.
         */
        private Object tcpcloudPadMessageVOList;
        private String checkedLeaderDeptNames;
        private String checkedLeaderDeptIds;
        private String autostart;
        private String product_number;
        private String autostart_text;
        private String product_id;
        private String checkedLeaderUserNames;
        private String line_name;
        /**
         * A String, so two records with equal ids must be compared with equals; == tests reference
         * identity and can be false for equal text.
         */
        private String id;
        private String equipment_name;
        private String device_id;
        /**
         * Held as one String although its name ends in List; nothing in this class splits or
         * parses it, and kanbanMessageVOList and productBOMVOList are stored the same way.
         */
        private String taskDetailChangeStatusBtnList;
        private String leader_name;
        private int alarmDuration;
        /**
         * delay, delayNum and delayMinutes are three unrelated ints as far as this class goes;
         * setting one leaves the others untouched, so anything that needs them to agree must set
         * each.
         */
        private int delay;
        private String order_id;
        private String status;
        private int flag;
        private int standard_speed;
        private int noProductionNum;
        private String kanbanMessageVOList;
        private String modifier;
        private String class_name_value;
        private int completion;
        private String creator;
        private String autoend_text;
        private String actual_end_time;
        /**
         * Fractional figures are doubles; no setter clamps them, so whether a rate runs 0 to 1 or
         * 0 to 100 depends only on what was passed in.
         */
        private double malfunction;
        private double operationRate;
        private String company_id;
        private String checkedLeaderUserIds;
        private double plan_time;
        /**
         * A float stored apart from the String completedProgress; neither setter updates the
         * other, so a writer must set both for them to match.
         */
        private float progress_percent;
        private String production_line_primary;
        /**
         * Some times are longs (modified_time, created_time, scheduled_start_time,
         * scheduled_end_time) and some are Strings (actual_start_time, actual_end_time,
         * actual_debug_time, server_time); no conversion joins the two groups.
         */
        private long modified_time;
        private double production_revision;
        private int task_audit_ispass;
        private Object qualification_rate;
        private String creator_displayname;
        private String server_time;
        /**
         * Each _text field is a separate String; setting scheduled_start_time does not refresh
         * this one, so a display copy goes stale unless both are written together.
         */
        private String scheduled_start_time_text;
        /**
         * A double, separate from the int equipmentActualProduction; nothing copies one into the
         * other, so they can disagree.
         */
        private double actual_production;
        private String stopStatusRemarks;
        private String user_equipment_id;
        private String actual_production_person;
        private String actual_start_time;
        private String actual_end_time_text;
        private String sop_id;
        private int taskNum;
        private long created_time;
        private String sop_file_path;
        private int delayNum;
        private String product_units;
        private String product_name;
        /**
         * A long holds values far past the int limit of 2,147,483,647; a value like
         * 1,700,000,000,000 fits here but would wrap if narrowed to an int.
         */
        private long scheduled_end_time;
        private double scheduled_production;
        private Object taskSupporters;
        private String scheduled_end_time_text;
        private String actual_debug_time_text;
        private String task_status_value;
        private String production_line_id;
        private String actual_debug_time;
        private String actual_start_time_text;
        private String productBOMVOList;
        private double order_production;
        private String kanban_name;
        private double productionRate;
        private String class_name_key;
        /**
         * A float, while runHour and runCount are doubles; the class does not relate them.
         */
        private float run_time;

        /**
         * These seven fields are set one by one and none is computed from another; each int reads
         * 0 until set and completedProgress reads null.
         */
        private int runSpeed;//当前生产速度
        private int inProductionNum;//生产数量
        private int delayMinutes;//延误时长
        private int completeNum;//完成数量
        private String completedProgress;//完成进度
        private int equipmentActualProduction;//实际产量
        private int standardOutput;//标准产量
        private Object equipment_no;
        private Object pauseStatusRemarks;
        private String order_number;
        private String device_no;
        /**
         * A double, independent of the int standardOutput and standard_speed; setting one never
         * adjusts the others.
         */
        private double standard_capacity;
        private String task_status_text;
        private String order_name;
        private String sop_name;
        private String device_name;
        private String equipment_status_remarks;
        private String pauseSummary;
        private String autoend;
        /**
         * float keeps about seven significant digits, so whole amounts above 16,777,216 are no
         * longer exact: 16,777,217f is stored as 16,777,216. goodProductAmount shares this limit.
         */
        private float badProductAmount;
        private String base_task_status;
        private float goodProductAmount;
        private String kanban_id;
        private String operateType;
        private double perfomanceIdle;
        private double perfomanceRunning;
        private double perfomanceStandby;
        private int punctuality;
        private double runCount;
        private double runHour;
        /**
         * A double, while actual_debug_time is a String; the scheduled and actual debug values use
         * different types and nothing converts between them.
         */
        private double scheduled_debug_time;
        private long scheduled_start_time;
        private String task_audit_remarks;
        private String task_name;
        private String task_status_key;
        private String task_status_remarks;

        public Object getTcpcloudPadMessageVOList() {
            return tcpcloudPadMessageVOList;
        }

        public void setTcpcloudPadMessageVOList(Object tcpcloudPadMessageVOList) {
            this.tcpcloudPadMessageVOList = tcpcloudPadMessageVOList;
        }

        public String getCheckedLeaderDeptNames() {
            return checkedLeaderDeptNames;
        }

        public void setCheckedLeaderDeptNames(String checkedLeaderDeptNames) {
            this.checkedLeaderDeptNames = checkedLeaderDeptNames;
        }

        public String getCheckedLeaderDeptIds() {
            return checkedLeaderDeptIds;
        }

        public void setCheckedLeaderDeptIds(String checkedLeaderDeptIds) {
            this.checkedLeaderDeptIds = checkedLeaderDeptIds;
        }

        public String getAutostart() {
            return autostart;
        }

        public void setAutostart(String autostart) {
            this.autostart = autostart;
        }

        /**
         * JavaBeans introspection lowercases the first letter after get or set, so this pair
         * exposes a property named product_number, matching the field; renaming only the field or
         * only the methods breaks that match.
         */
        public String getProduct_number() {
            return product_number;
        }

        public void setProduct_number(String product_number) {
            this.product_number = product_number;
        }

        public String getAutostart_text() {
            return autostart_text;
        }

        public void setAutostart_text(String autostart_text) {
            this.autostart_text = autostart_text;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getCheckedLeaderUserNames() {
            return checkedLeaderUserNames;
        }

        public void setCheckedLeaderUserNames(String checkedLeaderUserNames) {
            this.checkedLeaderUserNames = checkedLeaderUserNames;
        }

        public String getLine_name() {
            return line_name;
        }

        public void setLine_name(String line_name) {
            this.line_name = line_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEquipment_name() {
            return equipment_name;
        }

        public void setEquipment_name(String equipment_name) {
            this.equipment_name = equipment_name;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getTaskDetailChangeStatusBtnList() {
            return taskDetailChangeStatusBtnList;
        }

        public void setTaskDetailChangeStatusBtnList(String taskDetailChangeStatusBtnList) {
            this.taskDetailChangeStatusBtnList = taskDetailChangeStatusBtnList;
        }

        public String getLeader_name() {
            return leader_name;
        }

        public void setLeader_name(String leader_name) {
            this.leader_name = leader_name;
        }

        public int getAlarmDuration() {
            return alarmDuration;
        }

        public void setAlarmDuration(int alarmDuration) {
            this.alarmDuration = alarmDuration;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            // Stores the int as given; no values are reserved or checked here.
            this.flag = flag;
        }

        public int getStandard_speed() {
            return standard_speed;
        }

        public void setStandard_speed(int standard_speed) {
            this.standard_speed = standard_speed;
        }

        public int getNoProductionNum() {
            return noProductionNum;
        }

        public void setNoProductionNum(int noProductionNum) {
            this.noProductionNum = noProductionNum;
        }

        public String getKanbanMessageVOList() {
            return kanbanMessageVOList;
        }

        public void setKanbanMessageVOList(String kanbanMessageVOList) {
            this.kanbanMessageVOList = kanbanMessageVOList;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getClass_name_value() {
            return class_name_value;
        }

        public void setClass_name_value(String class_name_value) {
            this.class_name_value = class_name_value;
        }

        public int getCompletion() {
            return completion;
        }

        public void setCompletion(int completion) {
            // Takes an int, so a long or double must be cast first, which truncates or wraps:
            // (int) 3,000,000,000L gives -1,294,967,296 and (int) 99.9 gives 99.
            this.completion = completion;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getAutoend_text() {
            return autoend_text;
        }

        public void setAutoend_text(String autoend_text) {
            this.autoend_text = autoend_text;
        }

        public String getActual_end_time() {
            return actual_end_time;
        }

        public void setActual_end_time(String actual_end_time) {
            this.actual_end_time = actual_end_time;
        }

        public double getMalfunction() {
            return malfunction;
        }

        public void setMalfunction(double malfunction) {
            this.malfunction = malfunction;
        }

        public double getOperationRate() {
            return operationRate;
        }

        public void setOperationRate(double operationRate) {
            this.operationRate = operationRate;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCheckedLeaderUserIds() {
            return checkedLeaderUserIds;
        }

        public void setCheckedLeaderUserIds(String checkedLeaderUserIds) {
            this.checkedLeaderUserIds = checkedLeaderUserIds;
        }

        public double getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(double plan_time) {
            this.plan_time = plan_time;
        }

        public float getProgress_percent() {
            return progress_percent;
        }

        public void setProgress_percent(float progress_percent) {
            // Takes a float, so a double such as 0.1 must be cast and is stored as the nearest
            // float, about 0.10000000149.
            this.progress_percent = progress_percent;
        }

        public String getProduction_line_primary() {
            return production_line_primary;
        }

        public void setProduction_line_primary(String production_line_primary) {
            this.production_line_primary = production_line_primary;
        }

        public long getModified_time() {
            return modified_time;
        }

        public void setModified_time(long modified_time) {
            // An int argument widens to long without loss, so callers may pass either.
            this.modified_time = modified_time;
        }

        public double getProduction_revision() {
            return production_revision;
        }

        public void setProduction_revision(double production_revision) {
            this.production_revision = production_revision;
        }

        public int getTask_audit_ispass() {
            return task_audit_ispass;
        }

        public void setTask_audit_ispass(int task_audit_ispass) {
            this.task_audit_ispass = task_audit_ispass;
        }

        public Object getQualification_rate() {
            // Returns the stored Object untouched; cast only after checking its runtime type,
            // since a wrong cast throws ClassCastException. Returns null when unset.
            return qualification_rate;
        }

        public void setQualification_rate(Object qualification_rate) {
            this.qualification_rate = qualification_rate;
        }

        public String getCreator_displayname() {
            return creator_displayname;
        }

        public void setCreator_displayname(String creator_displayname) {
            this.creator_displayname = creator_displayname;
        }

        public String getServer_time() {
            return server_time;
        }

        public void setServer_time(String server_time) {
            this.server_time = server_time;
        }

        public String getScheduled_start_time_text() {
            return scheduled_start_time_text;
        }

        public void setScheduled_start_time_text(String scheduled_start_time_text) {
            this.scheduled_start_time_text = scheduled_start_time_text;
        }

        public double getActual_production() {
            return actual_production;
        }

        public void setActual_production(double actual_production) {
            this.actual_production = actual_production;
        }

        public String getStopStatusRemarks() {
            return stopStatusRemarks;
        }

        public void setStopStatusRemarks(String stopStatusRemarks) {
            this.stopStatusRemarks = stopStatusRemarks;
        }

        public String getUser_equipment_id() {
            return user_equipment_id;
        }

        public void setUser_equipment_id(String user_equipment_id) {
            this.user_equipment_id = user_equipment_id;
        }

        public String getActual_production_person() {
            return actual_production_person;
        }

        public void setActual_production_person(String actual_production_person) {
            this.actual_production_person = actual_production_person;
        }

        public String getActual_start_time() {
            return actual_start_time;
        }

        public void setActual_start_time(String actual_start_time) {
            this.actual_start_time = actual_start_time;
        }

        public String getActual_end_time_text() {
            return actual_end_time_text;
        }

        public void setActual_end_time_text(String actual_end_time_text) {
            this.actual_end_time_text = actual_end_time_text;
        }

        public String getSop_id() {
            return sop_id;
        }

        public void setSop_id(String sop_id) {
            this.sop_id = sop_id;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

        public long getCreated_time() {
            return created_time;
        }

        public void setCreated_time(long created_time) {
            this.created_time = created_time;
        }

        public String getSop_file_path() {
            return sop_file_path;
        }

        public void setSop_file_path(String sop_file_path) {
            this.sop_file_path = sop_file_path;
        }

        public int getDelayNum() {
            return delayNum;
        }

        public void setDelayNum(int delayNum) {
            this.delayNum = delayNum;
        }

        public String getProduct_units() {
            return product_units;
        }

        public void setProduct_units(String product_units) {
            this.product_units = product_units;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public long getScheduled_end_time() {
            return scheduled_end_time;
        }

        public void setScheduled_end_time(long scheduled_end_time) {
            this.scheduled_end_time = scheduled_end_time;
        }

        public double getScheduled_production() {
            return scheduled_production;
        }

        public void setScheduled_production(double scheduled_production) {
            this.scheduled_production = scheduled_production;
        }

        public Object getTaskSupporters() {
            return taskSupporters;
        }

        public void setTaskSupporters(Object taskSupporters) {
            // Any object is accepted; if it is mutable, later changes made through the caller's
            // reference also show up in this record.
            this.taskSupporters = taskSupporters;
        }

        public String getScheduled_end_time_text() {
            return scheduled_end_time_text;
        }

        public void setScheduled_end_time_text(String scheduled_end_time_text) {
            this.scheduled_end_time_text = scheduled_end_time_text;
        }

        public String getActual_debug_time_text() {
            return actual_debug_time_text;
        }

        public void setActual_debug_time_text(String actual_debug_time_text) {
            this.actual_debug_time_text = actual_debug_time_text;
        }

        public String getTask_status_value() {
            return task_status_value;
        }

        public void setTask_status_value(String task_status_value) {
            // Independent of task_status_key, task_status_text, task_status_remarks,
            // base_task_status and status; the class keeps no link among these, so changing one
            // leaves the rest as they were.
            this.task_status_value = task_status_value;
        }

        public String getProduction_line_id() {
            return production_line_id;
        }

        public void setProduction_line_id(String production_line_id) {
            this.production_line_id = production_line_id;
        }

        public String getActual_debug_time() {
            return actual_debug_time;
        }

        public void setActual_debug_time(String actual_debug_time) {
            this.actual_debug_time = actual_debug_time;
        }

        public String getActual_start_time_text() {
            return actual_start_time_text;
        }

        public void setActual_start_time_text(String actual_start_time_text) {
            this.actual_start_time_text = actual_start_time_text;
        }

        public String getProductBOMVOList() {
            return productBOMVOList;
        }

        public void setProductBOMVOList(String productBOMVOList) {
            this.productBOMVOList = productBOMVOList;
        }

        public double getOrder_production() {
            return order_production;
        }

        public void setOrder_production(double order_production) {
            this.order_production = order_production;
        }

        public String getKanban_name() {
            return kanban_name;
        }

        public void setKanban_name(String kanban_name) {
            this.kanban_name = kanban_name;
        }

        public double getProductionRate() {
            return productionRate;
        }

        public void setProductionRate(double productionRate) {
            this.productionRate = productionRate;
        }

        public String getClass_name_key() {
            return class_name_key;
        }

        public void setClass_name_key(String class_name_key) {
            this.class_name_key = class_name_key;
        }

        public float getRun_time() {
            return run_time;
        }

        public void setRun_time(float run_time) {
            this.run_time = run_time;
        }

        public int getRunSpeed() {
            return runSpeed;
        }

        public void setRunSpeed(int runSpeed) {
            this.runSpeed = runSpeed;
        }

        public int getInProductionNum() {
            return inProductionNum;
        }

        public void setInProductionNum(int inProductionNum) {
            this.inProductionNum = inProductionNum;
        }

        public int getDelayMinutes() {
            return delayMinutes;
        }

        public void setDelayMinutes(int delayMinutes) {
            this.delayMinutes = delayMinutes;
        }

        public int getCompleteNum() {
            return completeNum;
        }

        public void setCompleteNum(int completeNum) {
            this.completeNum = completeNum;
        }

        public String getCompletedProgress() {
            // Returns null until set; it is not derived from progress_percent or completeNum.
            return completedProgress;
        }

        public void setCompletedProgress(String completedProgress) {
            this.completedProgress = completedProgress;
        }

        public int getEquipmentActualProduction() {
            return equipmentActualProduction;
        }

        public void setEquipmentActualProduction(int equipmentActualProduction) {
            this.equipmentActualProduction = equipmentActualProduction;
        }

        public int getStandardOutput() {
            return standardOutput;
        }

        public void setStandardOutput(int standardOutput) {
            this.standardOutput = standardOutput;
        }

        public Object getEquipment_no() {
            return equipment_no;
        }

        public void setEquipment_no(Object equipment_no) {
            // Accepts any Object while device_no is a String; the two are stored separately.
            this.equipment_no = equipment_no;
        }

        public Object getPauseStatusRemarks() {
            return pauseStatusRemarks;
        }

        public void setPauseStatusRemarks(Object pauseStatusRemarks) {
            this.pauseStatusRemarks = pauseStatusRemarks;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getDevice_no() {
            return device_no;
        }

        public void setDevice_no(String device_no) {
            this.device_no = device_no;
        }

        public double getStandard_capacity() {
            return standard_capacity;
        }

        public void setStandard_capacity(double standard_capacity) {
            this.standard_capacity = standard_capacity;
        }

        public String getTask_status_text() {
            return task_status_text;
        }

        public void setTask_status_text(String task_status_text) {
            this.task_status_text = task_status_text;
        }

        public String getOrder_name() {
            return order_name;
        }

        public void setOrder_name(String order_name) {
            this.order_name = order_name;
        }

        public String getSop_name() {
            return sop_name;
        }

        public void setSop_name(String sop_name) {
            this.sop_name = sop_name;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getEquipment_status_remarks() {
            return equipment_status_remarks;
        }

        public void setEquipment_status_remarks(String equipment_status_remarks) {
            this.equipment_status_remarks = equipment_status_remarks;
        }

        public String getPauseSummary() {
            return pauseSummary;
        }

        public void setPauseSummary(String pauseSummary) {
            this.pauseSummary = pauseSummary;
        }

        public String getAutoend() {
            return autoend;
        }

        public void setAutoend(String autoend) {
            this.autoend = autoend;
        }

        public float getBadProductAmount() {
            return badProductAmount;
        }

        public void setBadProductAmount(float badProductAmount) {
            // Takes a float; passing a double needs a cast and can round, as with the field's
            // precision limit.
            this.badProductAmount = badProductAmount;
        }

        public String getBase_task_status() {
            return base_task_status;
        }

        public void setBase_task_status(String base_task_status) {
            this.base_task_status = base_task_status;
        }

        public float getGoodProductAmount() {
            return goodProductAmount;
        }

        public void setGoodProductAmount(float goodProductAmount) {
            this.goodProductAmount = goodProductAmount;
        }

        public String getKanban_id() {
            return kanban_id;
        }

        public void setKanban_id(String kanban_id) {
            this.kanban_id = kanban_id;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public double getPerfomanceIdle() {
            return perfomanceIdle;
        }

        public void setPerfomanceIdle(double perfomanceIdle) {
            this.perfomanceIdle = perfomanceIdle;
        }

        public double getPerfomanceRunning() {
            return perfomanceRunning;
        }

        public void setPerfomanceRunning(double perfomanceRunning) {
            this.perfomanceRunning = perfomanceRunning;
        }

        public double getPerfomanceStandby() {
            return perfomanceStandby;
        }

        public void setPerfomanceStandby(double perfomanceStandby) {
            this.perfomanceStandby = perfomanceStandby;
        }

        public int getPunctuality() {
            return punctuality;
        }

        public void setPunctuality(int punctuality) {
            // Stores the int as given, with no range check.
            this.punctuality = punctuality;
        }

        public double getRunCount() {
            return runCount;
        }

        public void setRunCount(double runCount) {
            this.runCount = runCount;
        }

        public double getRunHour() {
            return runHour;
        }

        public void setRunHour(double runHour) {
            this.runHour = runHour;
        }

        public double getScheduled_debug_time() {
            return scheduled_debug_time;
        }

        public void setScheduled_debug_time(double scheduled_debug_time) {
            this.scheduled_debug_time = scheduled_debug_time;
        }

        public long getScheduled_start_time() {
            return scheduled_start_time;
        }

        public void setScheduled_start_time(long scheduled_start_time) {
            // Does not touch scheduled_start_time_text, so the caller must update the text form if
            // it should follow.
            this.scheduled_start_time = scheduled_start_time;
        }

        public String getTask_audit_remarks() {
            return task_audit_remarks;
        }

        public void setTask_audit_remarks(String task_audit_remarks) {
            this.task_audit_remarks = task_audit_remarks;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTask_status_key() {
            return task_status_key;
        }

        public void setTask_status_key(String task_status_key) {
            this.task_status_key = task_status_key;
        }

        public String getTask_status_remarks() {
            return task_status_remarks;
        }

        public void setTask_status_remarks(String task_status_remarks) {
            // Stores the reference as given; null is accepted and read back as null, and the value
            // is never trimmed or checked.
            this.task_status_remarks = task_status_remarks;
        }
    }
}
