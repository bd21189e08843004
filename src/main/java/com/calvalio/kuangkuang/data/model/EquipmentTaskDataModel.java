/*
 * Holds one snapshot of task data as plain mutable state: a top-level holder with three summary
 * counts, a text flag, one current-task record and a list of task records, each record type being
 * a static nested bean. Every value goes in through a setter and comes back through the matching
 * getter exactly as passed, with no validation, defaulting, conversion or cross-checking between
 * fields. All three classes implement Serializable, so a filled instance can travel whole through
 * Java serialization as long as the list object it holds is serializable too. The outer toString
 * prints only the six top-level fields and leaves the nested records to their own, inherited
 * toString.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one yields every int at 0 and every
 * reference at null, and a filler must call setters afterwards. No serialVersionUID is declared,
 * so Java computes one from the class shape; adding, removing or retyping a field changes it, and
 * bytes written under the earlier shape then fail to deserialize with InvalidClassException.
 */
public class EquipmentTaskDataModel implements Serializable {

    /**
     * A standalone count that nothing ties to taskList: a value of 3 next to a list of 10 entries,
     * or next to an empty list, is stored as given. Its default of 0 cannot be told apart from an
     * explicit zero.
     */
    private int completeTask;
    /**
     * Kept as String at this level, while both nested beans hold their own flag as int; the three
     * values are separate, and moving one between levels needs an explicit step such as
     * Integer.parseInt, which throws NumberFormatException for null or non-numeric text.
     */
    private String flag;
    /**
     * A single nested record, null until set; no code here keeps it in step with any entry of
     * taskList, even one carrying the same id.
     */
    private CurTaskDataBean curTaskData;
    /**
     * Not derived from taskList.size(); code that needs the real number of entries should measure
     * the list rather than rely on this value.
     */
    private int totalTask;
    /**
     * Another independent int; no order against completeTask or totalTask is enforced, so
     * rightCompleteTask 7 with totalTask 5 is accepted unchanged.
     */
    private int rightCompleteTask;
    /**
     * Stored by reference: the setter keeps the caller's list object and the getter hands that
     * same object back, so adding or removing entries through either reference changes what this
     * model holds. The declared type List does not require Serializable, so serializing the model
     * succeeds only if the concrete list passed in is serializable.
     */
    private List<TaskListBean> taskList;

    public int getCompleteTask() {
        return completeTask;
    }

    /**
     * Accepts any int, negatives included; there is no bound check against totalTask or the list
     * length.
     */
    public void setCompleteTask(int completeTask) {
        this.completeTask = completeTask;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Stores the reference as given, null and empty text included; toString later shows them as
     * 'null' and '' respectively.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * May return null when no record was set, so chained calls such as
     * getCurTaskData().getTask_name() need a null check first.
     */
    public CurTaskDataBean getCurTaskData() {
        return curTaskData;
    }

    /**
     * Replaces the held record by reference, so setter calls made later on the passed bean are
     * visible through getCurTaskData without setting it again.
     */
    public void setCurTaskData(CurTaskDataBean curTaskData) {
        this.curTaskData = curTaskData;
    }

    public int getTotalTask() {
        return totalTask;
    }

    public void setTotalTask(int totalTask) {
        this.totalTask = totalTask;
    }

    public int getRightCompleteTask() {
        return rightCompleteTask;
    }

    public void setRightCompleteTask(int rightCompleteTask) {
        this.rightCompleteTask = rightCompleteTask;
    }

    /**
     * Returns null when setTaskList was never called or was called with null, so a for-each over
     * the result throws NullPointerException unless the caller checks first.
     */
    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    /**
     * Accepts null or an empty list; nothing is copied, so later changes to the passed list show
     * up here and in toString.
     */
    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * Flat record for one task. Many fields are typed Object, which holds whatever was set, be it
     * a Number, a String or a map, so readers must test with instanceof before casting; a blind
     * cast such as (Long) getProduct_id() throws ClassCastException when the stored value is a
     * String. The int and long fields can never be null, so an unset value reads as 0, the same as
     * a real zero.
     */
    public static class CurTaskDataBean implements Serializable {

        private String task_name;
        /**
         * Typed Object here but String in TaskListBean; copying across with String.valueOf turns a
         * null here into the four-letter text "null" rather than a null String.
         */
        private Object creator_displayname;
        /**
         * Primitive int, unlike the String flag of the outer class; an unset value reads as 0.
         */
        private int flag;
        private Object modifier;
        /**
         * String here but long in TaskListBean; moving a value there needs Long.parseLong, which
         * throws NumberFormatException for null, empty or non-digit text, and moving back with
         * Long.toString turns an unset 0 into the text "0".
         */
        private String order_number;
        /**
         * int here but long in TaskListBean; widening into that bean loses nothing, but casting a
         * long back to int keeps only the low 32 bits, so 3000000000L becomes -1294967296.
         */
        private int actual_production;
        /**
         * int here but String in TaskListBean, so the same name carries different types across the
         * two records and shared code cannot use one variable for both.
         */
        private int standard_capacity;
        private String autostart;
        private String product_number;
        private String user_equipment_id;
        private String device_name;
        /**
         * long here but String in TaskListBean; no conversion between the two forms exists in this
         * class.
         */
        private long modified_time;
        private Object actual_production_person;
        private Object product_id;
        /**
         * Same long type in both records; this class fixes no unit or epoch, and 0 is what an
         * unset value reads as.
         */
        private long actual_end_time;
        private String task_status_value;
        /**
         * id, device_id and user_equipment_id are separate Strings; nothing here enforces
         * uniqueness, format or a link between them.
         */
        private String id;
        private long actual_start_time;
        /**
         * int here but String in TaskListBean; converting requires an explicit parse or format by
         * the caller.
         */
        private int production_revision;
        private Object actual_debug_time;
        private long created_time;
        /**
         * Paired with class_name_key below; the two are set separately and nothing keeps them
         * consistent, so changing one leaves the other as it was.
         */
        private String class_name_value;
        private String creator;
        private String device_id;
        private Object confirmed_production;
        private String company_id;
        private String leader_name;
        private String class_name_key;
        private String product_units;
        private String task_status_remarks;
        private String sop_id;
        /**
         * No check relates this to scheduled_start_time, so an end value smaller than the start is
         * stored unchanged.
         */
        private long scheduled_end_time;
        private int scheduled_production;
        /**
         * Stored apart from task_status_value and task_status_remarks; setting the key does not
         * update the other two.
         */
        private String task_status_key;
        private Object plan_time;
        /**
         * Object here, long in TaskListBean; reading it as a count takes a check for instanceof
         * Number followed by longValue, since a cast to Integer fails when the stored object is a
         * Long or Double.
         */
        private Object badProductAmount;
        private int order_production;
        private String autoend;
        private Object task_audit_remarks;
        private Object goodProductAmount;
        private Object kanban_id;
        /**
         * int here but String in TaskListBean, so the same name needs a type conversion when
         * values are copied between the records.
         */
        private int scheduled_debug_time;
        private String order_id;
        private long scheduled_start_time;
        /**
         * Object rather than boolean; a stored Boolean, the text "true" or a number all come back
         * as they were set.
         */
        private Object task_audit_ispass;

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public Object getCreator_displayname() {
            return creator_displayname;
        }

        public void setCreator_displayname(Object creator_displayname) {
            this.creator_displayname = creator_displayname;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public Object getModifier() {
            return modifier;
        }

        public void setModifier(Object modifier) {
            this.modifier = modifier;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public int getActual_production() {
            return actual_production;
        }

        public void setActual_production(int actual_production) {
            this.actual_production = actual_production;
        }

        public int getStandard_capacity() {
            return standard_capacity;
        }

        public void setStandard_capacity(int standard_capacity) {
            this.standard_capacity = standard_capacity;
        }

        public String getAutostart() {
            return autostart;
        }

        public void setAutostart(String autostart) {
            this.autostart = autostart;
        }

        public String getProduct_number() {
            return product_number;
        }

        public void setProduct_number(String product_number) {
            this.product_number = product_number;
        }

        public String getUser_equipment_id() {
            return user_equipment_id;
        }

        public void setUser_equipment_id(String user_equipment_id) {
            this.user_equipment_id = user_equipment_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public long getModified_time() {
            return modified_time;
        }

        public void setModified_time(long modified_time) {
            this.modified_time = modified_time;
        }

        public Object getActual_production_person() {
            return actual_production_person;
        }

        public void setActual_production_person(Object actual_production_person) {
            this.actual_production_person = actual_production_person;
        }

        /**
         * Returns whatever object the setter received, with its own runtime type; the declared
         * Object type says nothing about which type that is.
         */
        public Object getProduct_id() {
            return product_id;
        }

        public void setProduct_id(Object product_id) {
            this.product_id = product_id;
        }

        public long getActual_end_time() {
            return actual_end_time;
        }

        public void setActual_end_time(long actual_end_time) {
            this.actual_end_time = actual_end_time;
        }

        public String getTask_status_value() {
            return task_status_value;
        }

        public void setTask_status_value(String task_status_value) {
            this.task_status_value = task_status_value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getActual_start_time() {
            return actual_start_time;
        }

        public void setActual_start_time(long actual_start_time) {
            this.actual_start_time = actual_start_time;
        }

        public int getProduction_revision() {
            return production_revision;
        }

        public void setProduction_revision(int production_revision) {
            this.production_revision = production_revision;
        }

        public Object getActual_debug_time() {
            return actual_debug_time;
        }

        public void setActual_debug_time(Object actual_debug_time) {
            this.actual_debug_time = actual_debug_time;
        }

        public long getCreated_time() {
            return created_time;
        }

        public void setCreated_time(long created_time) {
            this.created_time = created_time;
        }

        public String getClass_name_value() {
            return class_name_value;
        }

        public void setClass_name_value(String class_name_value) {
            this.class_name_value = class_name_value;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public Object getConfirmed_production() {
            return confirmed_production;
        }

        public void setConfirmed_production(Object confirmed_production) {
            this.confirmed_production = confirmed_production;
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

        public String getClass_name_key() {
            return class_name_key;
        }

        public void setClass_name_key(String class_name_key) {
            this.class_name_key = class_name_key;
        }

        public String getProduct_units() {
            return product_units;
        }

        public void setProduct_units(String product_units) {
            this.product_units = product_units;
        }

        public String getTask_status_remarks() {
            return task_status_remarks;
        }

        public void setTask_status_remarks(String task_status_remarks) {
            this.task_status_remarks = task_status_remarks;
        }

        public String getSop_id() {
            return sop_id;
        }

        public void setSop_id(String sop_id) {
            this.sop_id = sop_id;
        }

        public long getScheduled_end_time() {
            return scheduled_end_time;
        }

        public void setScheduled_end_time(long scheduled_end_time) {
            this.scheduled_end_time = scheduled_end_time;
        }

        public int getScheduled_production() {
            return scheduled_production;
        }

        public void setScheduled_production(int scheduled_production) {
            this.scheduled_production = scheduled_production;
        }

        public String getTask_status_key() {
            return task_status_key;
        }

        public void setTask_status_key(String task_status_key) {
            this.task_status_key = task_status_key;
        }

        public Object getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(Object plan_time) {
            this.plan_time = plan_time;
        }

        /**
         * Hands back the raw Object; a count is safest read by testing instanceof Number and
         * calling longValue, while a cast to a specific wrapper depends on which wrapper was
         * stored.
         */
        public Object getBadProductAmount() {
            return badProductAmount;
        }

        public void setBadProductAmount(Object badProductAmount) {
            this.badProductAmount = badProductAmount;
        }

        public int getOrder_production() {
            return order_production;
        }

        public void setOrder_production(int order_production) {
            this.order_production = order_production;
        }

        public String getAutoend() {
            return autoend;
        }

        public void setAutoend(String autoend) {
            this.autoend = autoend;
        }

        public Object getTask_audit_remarks() {
            return task_audit_remarks;
        }

        public void setTask_audit_remarks(Object task_audit_remarks) {
            this.task_audit_remarks = task_audit_remarks;
        }

        public Object getGoodProductAmount() {
            return goodProductAmount;
        }

        public void setGoodProductAmount(Object goodProductAmount) {
            this.goodProductAmount = goodProductAmount;
        }

        public Object getKanban_id() {
            return kanban_id;
        }

        public void setKanban_id(Object kanban_id) {
            this.kanban_id = kanban_id;
        }

        public int getScheduled_debug_time() {
            return scheduled_debug_time;
        }

        public void setScheduled_debug_time(int scheduled_debug_time) {
            this.scheduled_debug_time = scheduled_debug_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public long getScheduled_start_time() {
            return scheduled_start_time;
        }

        public void setScheduled_start_time(long scheduled_start_time) {
            this.scheduled_start_time = scheduled_start_time;
        }

        /**
         * Boolean.TRUE.equals(getTask_audit_ispass()) is false when the stored value is the String
         * "true", so callers must decide which forms they accept before testing it.
         */
        public Object getTask_audit_ispass() {
            return task_audit_ispass;
        }

        public void setTask_audit_ispass(Object task_audit_ispass) {
            this.task_audit_ispass = task_audit_ispass;
        }
    }

    /**
     * Wider record used for each taskList entry; every field is declared String, int or long.
     * Several times appear twice, as a long and as a *_text String, for example
     * scheduled_start_time and scheduled_start_time_text, and each pair is stored independently,
     * so setting the number does not refresh the text. Accessor order differs from field
     * declaration order, which has no effect on behavior.
     */
    public static class TaskListBean implements Serializable {

        private String checkedLeaderDeptNames;
        private String autostart;
        /**
         * long here, String in CurTaskDataBean; leading zeros in the text form are lost once
         * parsed into this field, so "007" is held as 7 and prints back as "7".
         */
        private long product_number;
        private String autostart_text;
        private String product_id;
        private long actual_end_time;
        private String id;
        private String equipment_name;
        private String device_id;
        private String checkedLeaderDeptIds;
        private String leader_name;
        private String sop_id;
        /**
         * delay, delayMinutes and delayNum are three separate ints; none is computed from another,
         * and each reads 0 when unset.
         */
        private int delay;
        private String order_id;
        private String status;
        private int flag;
        /**
         * standard_speed, runSpeed and productionRate hold whole numbers only; a caller casting
         * 12.9 to int before setting stores 12.
         */
        private int standard_speed;
        private int noProductionNum;
        private int runHour;
        private int malfunction;
        /**
         * String here but long in CurTaskDataBean; no conversion between the two forms exists in
         * this class.
         */
        private String modified_time;
        private String production_revision;
        private int runCount;
        private String class_name_value;
        private int completion;
        private String creator;
        private String autoend_text;
        private String company_id;
        private String checkedLeaderUserNames;
        /**
         * long here but Object in CurTaskDataBean, so only this record guarantees a numeric value,
         * and an unset one reads as 0.
         */
        private long plan_time;
        private int completeNum;
        /**
         * badProductAmount and goodProductAmount are not checked against actual_production; good
         * 90 and bad 20 with actual 100 are all stored as given.
         */
        private long badProductAmount;
        private String production_line_primary;
        private int delayMinutes;
        private String checkedLeaderUserIds;
        private long goodProductAmount;
        /**
         * perfomanceStandby, perfomanceIdle and perfomanceRunning are independent ints; nothing
         * requires them to add up to any total.
         */
        private int perfomanceStandby;
        private String task_audit_ispass;
        private String creator_displayname;
        private long server_time;
        private int runSpeed;
        private String modifier;
        private String scheduled_start_time_text;
        private long actual_production;
        private String stopStatusRemarks;
        private String user_equipment_id;
        private long actual_production_person;
        private int punctuality;
        private long actual_start_time;
        private int perfomanceIdle;
        private int operationRate;
        private int taskNum;
        /**
         * Stored as text with no parsing or range check, so a value outside 0 to 100, or one that
         * is not numeric at all, is kept as given.
         */
        private String progress_percent;
        private long created_time;
        private String class_name_key;
        private int delayNum;
        private String operateType;
        private String product_units;
        /**
         * A single String despite the List suffix; this class does not split or parse it, and the
         * same holds for productBOMVOList, tcpcloudPadMessageVOList and kanbanMessageVOList.
         */
        private String taskDetailChangeStatusBtnList;
        private String task_status_remarks;
        private String product_name;
        private long scheduled_end_time;
        /**
         * long here but int in CurTaskDataBean; a value above 2147483647 fits here but not there.
         */
        private long scheduled_production;
        /**
         * task_status_key, task_status_value, task_status_text and base_task_status are four
         * separate Strings; setting one never updates the others.
         */
        private String task_status_key;
        private String qualification_rate;
        private int inProductionNum;
        private String autoend;
        private String base_task_status;
        private String task_audit_remarks;
        private String kanban_id;
        private String taskSupporters;
        private long scheduled_start_time;
        private String task_name;
        /**
         * Kept apart from actual_production, which is a long; the two are set independently and
         * may differ.
         */
        private int equipmentActualProduction;
        private int standardOutput;
        private String equipment_no;
        private String pauseStatusRemarks;
        private long order_number;
        private String device_no;
        /**
         * String here, int in CurTaskDataBean; Integer.parseInt on this value throws
         * NumberFormatException for null or non-digit text.
         */
        private String standard_capacity;
        private String task_status_text;
        private String order_name;
        private String sop_name;
        private String device_name;
        private String equipment_status_remarks;
        private String pauseSummary;
        private String scheduled_end_time_text;
        private String actual_debug_time_text;
        private String task_status_value;
        private String production_line_id;
        private String completedProgress;
        /**
         * The long form of the debug time; its text twin actual_debug_time_text is a separate
         * field that must be set on its own.
         */
        private long actual_debug_time;
        private int productionRate;
        private String actual_end_time_text;
        private String actual_start_time_text;
        private String productBOMVOList;
        private String order_production;
        private String kanban_name;
        /**
         * String here, int in CurTaskDataBean, so equal-named values cannot be copied between
         * records without conversion.
         */
        private String scheduled_debug_time;
        private String tcpcloudPadMessageVOList;
        private String kanbanMessageVOList;
        private String line_name;
        private int perfomanceRunning;
        private int alarmDuration;
        private String sop_file_path;

        public String getCheckedLeaderDeptNames() {
            return checkedLeaderDeptNames;
        }

        public void setCheckedLeaderDeptNames(String checkedLeaderDeptNames) {
            this.checkedLeaderDeptNames = checkedLeaderDeptNames;
        }

        public String getAutostart() {
            return autostart;
        }

        public void setAutostart(String autostart) {
            this.autostart = autostart;
        }

        public long getProduct_number() {
            return product_number;
        }

        public void setProduct_number(long product_number) {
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

        public String getTcpcloudPadMessageVOList() {
            return tcpcloudPadMessageVOList;
        }

        public void setTcpcloudPadMessageVOList(String tcpcloudPadMessageVOList) {
            this.tcpcloudPadMessageVOList = tcpcloudPadMessageVOList;
        }

        public long getActual_end_time() {
            return actual_end_time;
        }

        public void setActual_end_time(long actual_end_time) {
            this.actual_end_time = actual_end_time;
        }

        public String getLine_name() {
            return line_name;
        }

        public void setLine_name(String line_name) {
            this.line_name = line_name;
        }

        public int getPerfomanceRunning() {
            return perfomanceRunning;
        }

        public void setPerfomanceRunning(int perfomanceRunning) {
            this.perfomanceRunning = perfomanceRunning;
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

        public String getSop_id() {
            return sop_id;
        }

        public void setSop_id(String sop_id) {
            this.sop_id = sop_id;
        }

        public String getCheckedLeaderDeptIds() {
            return checkedLeaderDeptIds;
        }

        public void setCheckedLeaderDeptIds(String checkedLeaderDeptIds) {
            this.checkedLeaderDeptIds = checkedLeaderDeptIds;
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

        public int getRunHour() {
            return runHour;
        }

        public void setRunHour(int runHour) {
            this.runHour = runHour;
        }

        public int getMalfunction() {
            return malfunction;
        }

        public void setMalfunction(int malfunction) {
            this.malfunction = malfunction;
        }

        public String getModified_time() {
            return modified_time;
        }

        public void setModified_time(String modified_time) {
            this.modified_time = modified_time;
        }

        public String getProduction_revision() {
            return production_revision;
        }

        public void setProduction_revision(String production_revision) {
            this.production_revision = production_revision;
        }

        public int getRunCount() {
            return runCount;
        }

        public void setRunCount(int runCount) {
            this.runCount = runCount;
        }

        public String getTaskSupporters() {
            return taskSupporters;
        }

        public void setTaskSupporters(String taskSupporters) {
            this.taskSupporters = taskSupporters;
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

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCheckedLeaderUserNames() {
            return checkedLeaderUserNames;
        }

        public void setCheckedLeaderUserNames(String checkedLeaderUserNames) {
            this.checkedLeaderUserNames = checkedLeaderUserNames;
        }

        public long getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(long plan_time) {
            this.plan_time = plan_time;
        }

        public int getCompleteNum() {
            return completeNum;
        }

        public void setCompleteNum(int completeNum) {
            this.completeNum = completeNum;
        }

        public long getBadProductAmount() {
            return badProductAmount;
        }

        public void setBadProductAmount(long badProductAmount) {
            this.badProductAmount = badProductAmount;
        }

        public String getProduction_line_primary() {
            return production_line_primary;
        }

        public void setProduction_line_primary(String production_line_primary) {
            this.production_line_primary = production_line_primary;
        }

        public int getDelayMinutes() {
            return delayMinutes;
        }

        public void setDelayMinutes(int delayMinutes) {
            this.delayMinutes = delayMinutes;
        }

        public Object getCheckedLeaderUserIds() {
            return checkedLeaderUserIds;
        }

        public void setCheckedLeaderUserIds(String checkedLeaderUserIds) {
            this.checkedLeaderUserIds = checkedLeaderUserIds;
        }

        public long getGoodProductAmount() {
            return goodProductAmount;
        }

        public void setGoodProductAmount(long goodProductAmount) {
            this.goodProductAmount = goodProductAmount;
        }

        public int getPerfomanceStandby() {
            return perfomanceStandby;
        }

        public void setPerfomanceStandby(int perfomanceStandby) {
            this.perfomanceStandby = perfomanceStandby;
        }

        public String getTask_audit_ispass() {
            return task_audit_ispass;
        }

        public void setTask_audit_ispass(String task_audit_ispass) {
            this.task_audit_ispass = task_audit_ispass;
        }

        public String getCreator_displayname() {
            return creator_displayname;
        }

        public void setCreator_displayname(String creator_displayname) {
            this.creator_displayname = creator_displayname;
        }

        public long getServer_time() {
            return server_time;
        }

        public void setServer_time(long server_time) {
            this.server_time = server_time;
        }

        public int getRunSpeed() {
            return runSpeed;
        }

        public void setRunSpeed(int runSpeed) {
            this.runSpeed = runSpeed;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getScheduled_start_time_text() {
            return scheduled_start_time_text;
        }

        public void setScheduled_start_time_text(String scheduled_start_time_text) {
            this.scheduled_start_time_text = scheduled_start_time_text;
        }

        public long getActual_production() {
            return actual_production;
        }

        public void setActual_production(long actual_production) {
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

        public long getActual_production_person() {
            return actual_production_person;
        }

        public void setActual_production_person(long actual_production_person) {
            this.actual_production_person = actual_production_person;
        }

        public int getPunctuality() {
            return punctuality;
        }

        public void setPunctuality(int punctuality) {
            this.punctuality = punctuality;
        }

        /**
         * Returns 0 when unset; since 0 is also a legal long, a reader cannot tell an unset start
         * from an explicit zero.
         */
        public long getActual_start_time() {
            return actual_start_time;
        }

        public void setActual_start_time(long actual_start_time) {
            this.actual_start_time = actual_start_time;
        }

        public int getPerfomanceIdle() {
            return perfomanceIdle;
        }

        public void setPerfomanceIdle(int perfomanceIdle) {
            this.perfomanceIdle = perfomanceIdle;
        }

        public int getOperationRate() {
            return operationRate;
        }

        public void setOperationRate(int operationRate) {
            this.operationRate = operationRate;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

        public String getProgress_percent() {
            return progress_percent;
        }

        public void setProgress_percent(String progress_percent) {
            this.progress_percent = progress_percent;
        }

        public long getCreated_time() {
            return created_time;
        }

        public void setCreated_time(long created_time) {
            this.created_time = created_time;
        }

        /**
         * Returns the stored text exactly; it is not checked, resolved or normalized as a path
         * here.
         */
        public String getSop_file_path() {
            return sop_file_path;
        }

        public void setSop_file_path(String sop_file_path) {
            this.sop_file_path = sop_file_path;
        }

        public String getClass_name_key() {
            return class_name_key;
        }

        public void setClass_name_key(String class_name_key) {
            this.class_name_key = class_name_key;
        }

        public int getDelayNum() {
            return delayNum;
        }

        public void setDelayNum(int delayNum) {
            this.delayNum = delayNum;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getProduct_units() {
            return product_units;
        }

        public void setProduct_units(String product_units) {
            this.product_units = product_units;
        }

        public String getTask_status_remarks() {
            return task_status_remarks;
        }

        public void setTask_status_remarks(String task_status_remarks) {
            this.task_status_remarks = task_status_remarks;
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

        public long getScheduled_production() {
            return scheduled_production;
        }

        public void setScheduled_production(long scheduled_production) {
            this.scheduled_production = scheduled_production;
        }

        public String getTask_status_key() {
            return task_status_key;
        }

        public void setTask_status_key(String task_status_key) {
            this.task_status_key = task_status_key;
        }

        public String getQualification_rate() {
            return qualification_rate;
        }

        public void setQualification_rate(String qualification_rate) {
            this.qualification_rate = qualification_rate;
        }

        public int getInProductionNum() {
            return inProductionNum;
        }

        public void setInProductionNum(int inProductionNum) {
            this.inProductionNum = inProductionNum;
        }

        public String getAutoend() {
            return autoend;
        }

        public void setAutoend(String autoend) {
            this.autoend = autoend;
        }

        public String getBase_task_status() {
            return base_task_status;
        }

        public void setBase_task_status(String base_task_status) {
            this.base_task_status = base_task_status;
        }

        public String getTask_audit_remarks() {
            return task_audit_remarks;
        }

        public void setTask_audit_remarks(String task_audit_remarks) {
            this.task_audit_remarks = task_audit_remarks;
        }

        public String getKanban_id() {
            return kanban_id;
        }

        public void setKanban_id(String kanban_id) {
            this.kanban_id = kanban_id;
        }

        public long getScheduled_start_time() {
            return scheduled_start_time;
        }

        public void setScheduled_start_time(long scheduled_start_time) {
            this.scheduled_start_time = scheduled_start_time;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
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

        public String getEquipment_no() {
            return equipment_no;
        }

        public void setEquipment_no(String equipment_no) {
            this.equipment_no = equipment_no;
        }

        public String getPauseStatusRemarks() {
            return pauseStatusRemarks;
        }

        public void setPauseStatusRemarks(String pauseStatusRemarks) {
            this.pauseStatusRemarks = pauseStatusRemarks;
        }

        /**
         * Returns a long, while CurTaskDataBean.getOrder_number returns String, so code comparing
         * the two needs Long.toString or Long.parseLong first.
         */
        public long getOrder_number() {
            return order_number;
        }

        public void setOrder_number(long order_number) {
            this.order_number = order_number;
        }

        public String getDevice_no() {
            return device_no;
        }

        public void setDevice_no(String device_no) {
            this.device_no = device_no;
        }

        public String getStandard_capacity() {
            return standard_capacity;
        }

        public void setStandard_capacity(String standard_capacity) {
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
            this.task_status_value = task_status_value;
        }

        public String getProduction_line_id() {
            return production_line_id;
        }

        public void setProduction_line_id(String production_line_id) {
            this.production_line_id = production_line_id;
        }

        public String getCompletedProgress() {
            return completedProgress;
        }

        public void setCompletedProgress(String completedProgress) {
            this.completedProgress = completedProgress;
        }

        public long getActual_debug_time() {
            return actual_debug_time;
        }

        public void setActual_debug_time(long actual_debug_time) {
            this.actual_debug_time = actual_debug_time;
        }

        public int getProductionRate() {
            return productionRate;
        }

        public void setProductionRate(int productionRate) {
            this.productionRate = productionRate;
        }

        public String getActual_end_time_text() {
            return actual_end_time_text;
        }

        public void setActual_end_time_text(String actual_end_time_text) {
            this.actual_end_time_text = actual_end_time_text;
        }

        public String getActual_start_time_text() {
            return actual_start_time_text;
        }

        public void setActual_start_time_text(String actual_start_time_text) {
            this.actual_start_time_text = actual_start_time_text;
        }

        /**
         * Returns the one stored String as is; any structure inside it is left for the caller to
         * interpret.
         */
        public String getProductBOMVOList() {
            return productBOMVOList;
        }

        public void setProductBOMVOList(String productBOMVOList) {
            this.productBOMVOList = productBOMVOList;
        }

        /**
         * Returns String here, while the CurTaskDataBean field of the same name is int, so
         * arithmetic needs a parse first.
         */
        public String getOrder_production() {
            return order_production;
        }

        public void setOrder_production(String order_production) {
            this.order_production = order_production;
        }

        public String getKanban_name() {
            return kanban_name;
        }

        public void setKanban_name(String kanban_name) {
            this.kanban_name = kanban_name;
        }

        /**
         * Returns String, whereas CurTaskDataBean.getScheduled_debug_time returns int, so helpers
         * written for one record do not accept the other's value.
         */
        public String getScheduled_debug_time() {
            return scheduled_debug_time;
        }

        public void setScheduled_debug_time(String scheduled_debug_time) {
            this.scheduled_debug_time = scheduled_debug_time;
        }
    }

    /**
     * Only the outer class overrides toString; neither nested bean does, so curTaskData prints
     * through Object.toString as its class name, an at sign and a hex hash code, and taskList
     * prints through the list's own toString built from those same entries, so no bean field ever
     * appears in this output.
     */
    @Override
    public String toString() {
        // Concatenation turns null references into the text null, so a fresh model prints
        // EquipmentTaskDataModel{completeTask=0, flag='null', curTaskData=null, totalTask=0,
        // rightCompleteTask=0, taskList=null}; because flag is quoted, a null flag reads exactly
        // like a flag holding the text "null".
        return "EquipmentTaskDataModel{" +
                "completeTask=" + completeTask +
                ", flag='" + flag + '\'' +
                ", curTaskData=" + curTaskData +
                ", totalTask=" + totalTask +
                ", rightCompleteTask=" + rightCompleteTask +
                ", taskList=" + taskList +
                '}';
    }
}
