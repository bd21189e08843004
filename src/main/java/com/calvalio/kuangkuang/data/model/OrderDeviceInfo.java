/*
 * Carries one device's record for an order: identity and ownership ids, equipment description,
 * usage state, scheduled and actual task times, speed and output figures, and two lists of status
 * snapshots. Every method is a direct getter or setter with no check or copy, so the object holds
 * whatever callers assign. The two nested snapshot types both extend AlertSnapBean and add only a
 * dataNo number, which gives device and collection snapshots separate element types for the two
 * lists. No serialVersionUID is declared, so the JVM derives one from the fields, and changing
 * them stops earlier serialized instances from loading.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * equals and hashCode come from Object, so two records with the same device_id are distinct keys.
 * Primitive fields start at 0 and reference fields at null.
 */
public class OrderDeviceInfo implements Serializable {

    private String id;
    private String production_line_id;
    private String equipment_name;
    private long created_time;
    private String creator;
    private String company_id;
    private String device_id;
    /**
     * Most schedule, task, company and status fields are typed Object and accept any value. At
     * serialization each must be null or Serializable, otherwise ObjectOutputStream throws
     * NotSerializableException, and readers must check the runtime type before casting.
     */
    private Object workshop;
    private Object detail_img_path;
    /**
     * register_date is an Object while purchasing_date is a long, so dates here come in two forms
     * and cannot be compared directly.
     */
    private Object register_date;
    private Object produceCompany_name;
    private Object deviceTaskVO;
    private Object scheduled_end_time;
    /**
     * An int rather than a boolean, so any integer is accepted; an unset record reads 0.
     */
    private int production_line_primary;
    /**
     * usage_state and usage_state_text are separate strings. Setting one leaves the other as it
     * was, so callers must keep them in step.
     */
    private String usage_state;
    private String production_line_name;
    private Object produceCompany_id;
    /**
     * Held as an int, so it cannot exceed 2,147,483,647. An unset record reads 0, the same as a
     * real output of zero.
     */
    private int actualProduction;
    private Object status;
    private Object scheduled_start_time;
    private String usage_state_text;
    private long modified_time;
    private String equipment_model;
    private Object actual_end_time;
    private Object actual_start_time;
    private Object task_id;
    private Object capacity;
    private Object deviceStatus;
    private String installation_location;
    private int flag;
    private String modifier;
    /**
     * A String here, whereas OrderDetailModel types its device_no as Object.
     */
    private String device_no;
    private Object task_name;
    private Object leader;
    private String equipment_no;
    /**
     * Both snapshot lists are stored and returned by reference, so edits through the getter change
     * this record. A null list means none was set, which differs from an empty one. Serialization
     * requires the list implementation and its elements to be serializable.
     */
    private List<DeviceStatusSnapshotBean> device_status_snapshot;
    private List<CollectionStatusSnapshotBean> collection_status_snapshot;
    /**
     * expectSpeed, runTime, standardSpeed and runSpeed are ints that default to 0, so a 0 cannot
     * be told apart from a missing figure.
     */
    private int expectSpeed;
    private long purchasing_date;
    private int runTime;
    /**
     * standardOutput is an Object, unlike the int speed fields around it, so it needs a type check
     * and cast before use as a number.
     */
    private Object standardOutput;
    private int standardSpeed;
    private int runSpeed;

    /**
     * Accessors follow a different order from the fields; each one reads or writes exactly one
     * field.
     */
    public Object getStandardOutput() {
        return standardOutput;
    }

    public void setStandardOutput(Object standardOutput) {
        this.standardOutput = standardOutput;
    }

    public Object getTask_name() {
        return task_name;
    }

    public void setTask_name(Object task_name) {
        this.task_name = task_name;
    }

    public Object getLeader() {
        return leader;
    }

    public void setLeader(Object leader) {
        this.leader = leader;
    }

    public int getExpectSpeed() {
        return expectSpeed;
    }

    public void setExpectSpeed(int expectSpeed) {
        this.expectSpeed = expectSpeed;
    }

    public String getEquipment_no() {
        return equipment_no;
    }

    public void setEquipment_no(String equipment_no) {
        this.equipment_no = equipment_no;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getStandardSpeed() {
        return standardSpeed;
    }

    public void setStandardSpeed(int standardSpeed) {
        this.standardSpeed = standardSpeed;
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

    public String getDevice_no() {
        return device_no;
    }

    public void setDevice_no(String device_no) {
        this.device_no = device_no;
    }

    public Object getTask_id() {
        return task_id;
    }

    public void setTask_id(Object task_id) {
        this.task_id = task_id;
    }

    public String getInstallation_location() {
        return installation_location;
    }

    public void setInstallation_location(String installation_location) {
        this.installation_location = installation_location;
    }

    public Object getCapacity() {
        return capacity;
    }

    public void setCapacity(Object capacity) {
        this.capacity = capacity;
    }

    public Object getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(Object deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public long getModified_time() {
        return modified_time;
    }

    public void setModified_time(long modified_time) {
        this.modified_time = modified_time;
    }

    public String getEquipment_model() {
        return equipment_model;
    }

    public void setEquipment_model(String equipment_model) {
        this.equipment_model = equipment_model;
    }

    public Object getActual_end_time() {
        return actual_end_time;
    }

    public void setActual_end_time(Object actual_end_time) {
        this.actual_end_time = actual_end_time;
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

    public int getRunTime() {
        return runTime;
    }

    public void setRunTime(int runTime) {
        this.runTime = runTime;
    }

    public Object getActual_start_time() {
        return actual_start_time;
    }

    public void setActual_start_time(Object actual_start_time) {
        this.actual_start_time = actual_start_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduction_line_id() {
        return production_line_id;
    }

    public void setProduction_line_id(String production_line_id) {
        this.production_line_id = production_line_id;
    }

    public String getEquipment_name() {
        return equipment_name;
    }

    public void setEquipment_name(String equipment_name) {
        this.equipment_name = equipment_name;
    }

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

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public Object getWorkshop() {
        return workshop;
    }

    public void setWorkshop(Object workshop) {
        this.workshop = workshop;
    }

    public Object getDetail_img_path() {
        return detail_img_path;
    }

    public void setDetail_img_path(Object detail_img_path) {
        this.detail_img_path = detail_img_path;
    }

    public Object getRegister_date() {
        return register_date;
    }

    public void setRegister_date(Object register_date) {
        this.register_date = register_date;
    }

    public Object getProduceCompany_name() {
        return produceCompany_name;
    }

    public void setProduceCompany_name(Object produceCompany_name) {
        this.produceCompany_name = produceCompany_name;
    }

    public Object getDeviceTaskVO() {
        return deviceTaskVO;
    }

    public void setDeviceTaskVO(Object deviceTaskVO) {
        this.deviceTaskVO = deviceTaskVO;
    }

    public Object getScheduled_end_time() {
        return scheduled_end_time;
    }

    public void setScheduled_end_time(Object scheduled_end_time) {
        this.scheduled_end_time = scheduled_end_time;
    }

    public int getProduction_line_primary() {
        return production_line_primary;
    }

    public void setProduction_line_primary(int production_line_primary) {
        this.production_line_primary = production_line_primary;
    }

    public String getUsage_state() {
        return usage_state;
    }

    public void setUsage_state(String usage_state) {
        this.usage_state = usage_state;
    }

    public String getProduction_line_name() {
        return production_line_name;
    }

    public void setProduction_line_name(String production_line_name) {
        this.production_line_name = production_line_name;
    }

    public Object getProduceCompany_id() {
        return produceCompany_id;
    }

    public void setProduceCompany_id(Object produceCompany_id) {
        this.produceCompany_id = produceCompany_id;
    }

    public int getActualProduction() {
        return actualProduction;
    }

    public void setActualProduction(int actualProduction) {
        this.actualProduction = actualProduction;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getScheduled_start_time() {
        return scheduled_start_time;
    }

    public void setScheduled_start_time(Object scheduled_start_time) {
        this.scheduled_start_time = scheduled_start_time;
    }

    public List<DeviceStatusSnapshotBean> getDevice_status_snapshot() {
        return device_status_snapshot;
    }

    public void setDevice_status_snapshot(List<DeviceStatusSnapshotBean> device_status_snapshot) {
        this.device_status_snapshot = device_status_snapshot;
    }

    public List<CollectionStatusSnapshotBean> getCollection_status_snapshot() {
        return collection_status_snapshot;
    }

    public void setCollection_status_snapshot(List<CollectionStatusSnapshotBean> collection_status_snapshot) {
        this.collection_status_snapshot = collection_status_snapshot;
    }

    /**
     * Adds a dataNo int to whatever AlertSnapBean holds. Java serialization writes superclass
     * fields only when the superclass itself implements Serializable, so whether inherited data
     * survives a round trip depends on AlertSnapBean.
     */
    public static class DeviceStatusSnapshotBean extends AlertSnapBean implements Serializable {

        /**
         * Reads 0 until set.
         */
        private int dataNo;

        public int getDataNo() {
            return dataNo;
        }

        public void setDataNo(int dataNo) {
            this.dataNo = dataNo;
        }
    }

    /**
     * Same body as DeviceStatusSnapshotBean but a separate type. List<DeviceStatusSnapshotBean>
     * and List<CollectionStatusSnapshotBean> are therefore unrelated, and swapping the two
     * snapshot lists is a compile error.
     */
    public static class CollectionStatusSnapshotBean extends AlertSnapBean implements Serializable{

        private int dataNo;

        public int getDataNo() {
            return dataNo;
        }

        public void setDataNo(int dataNo) {
            this.dataNo = dataNo;
        }
    }
}
