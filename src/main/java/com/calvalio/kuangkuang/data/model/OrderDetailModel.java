/*
 * Holds one order's detail as a serializable record of plain fields: identifiers and audit values,
 * status keys and texts, the related equipment's description, and image paths. Every method is a
 * getter or setter that reads or writes a single field with no check, trimming or copying, so the
 * object keeps exactly what callers assign. Two static nested types describe a work order log
 * entry and a supporter user. The outer class has no field of either type, so each is built and
 * passed on its own. None of the three declares a serialVersionUID, so the JVM derives one from
 * the class shape; adding, removing or retyping a field makes instances serialized earlier fail to
 * load with InvalidClassException.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * Neither equals nor hashCode is overridden, so two models holding the same id are different
 * objects to a Set or a Map key. Fields stay at Java defaults until set: null for references and 0
 * for flag, effective and the three long times. A 0 from getCreated_time therefore cannot be told
 * apart from a time that was never assigned.
 */
public class OrderDetailModel implements Serializable {

    private String id;
    private int flag;
    /**
     * created_time, modified_time and purchasing_date are longs here, while the nested log bean
     * keeps modified_time as a String, so copying between them needs an explicit parse or format
     * step.
     */
    private long created_time;
    private String creator;
    private long modified_time;
    private String modifier;
    private String order_no;
    private String order_name;
    /**
     * The serve_* values, device_no and several status fields are typed Object and accept any
     * value. When the model is serialized, each must be null or a Serializable object, otherwise
     * ObjectOutputStream throws NotSerializableException and the whole model fails to write.
     */
    private Object serve_order_id;
    private Object serve_order_no;
    private Object serve_company_id;
    private String equipment_id;
    /**
     * device_no is an Object although equipment_id beside it is a String, so a reader must check
     * its runtime type before using it.
     */
    private Object device_no;
    private String order_handle_sys_type;
    /**
     * order_status_key, order_status_value and order_status_remarks are three independent strings
     * and no setter updates the others. A caller changing the key must also set the value and
     * remarks, or they still describe the old status.
     */
    private String order_status_key;
    private String order_status_value;
    private String order_status_remarks;
    private String order_type_key;
    private String company_id;
    /**
     * effective is a plain int with no range check: setEffective accepts any int, and an unset
     * model reads 0.
     */
    private int effective;
    private String alarm_record_id;
    private String order_content;
    private String ue_snapshot_id;
    /**
     * Typed Object rather than a list of OrderSupporterUsersBean, so callers must check its
     * runtime type and cast. The same serializability rule as the other Object fields applies.
     */
    private Object order_supporter_ssoids;
    /**
     * Both snapshots are plain strings here, whereas OrderDeviceInfo keeps same-named fields as
     * typed lists of snapshot beans. Moving data between the two models needs parsing or
     * formatting outside these classes.
     */
    private String device_status_snapshot;
    private String collection_status_snapshot;
    /**
     * These four work order fields are Object here. The nested log bean types
     * work_order_status_value and work_order_status_remarks as String and status_start_time as
     * long.
     */
    private Object work_order_status_value;
    private Object work_order_status_remarks;
    private Object status_start_time;
    private Object duration;
    private String creator_displayname;
    private String modifier_displayname;
    private long purchasing_date;
    private String usage_state_text;
    private String production_line_name;
    private String installation_location;
    private String equipment_name;
    private String equipment_no;
    private String equipment_model;
    private String detail_img_path;
    /**
     * The setter stores the caller's list and the getter returns that same reference, so later
     * edits on either side show through this model. Serializing the model also serializes this
     * list, so its implementation must be Serializable; the String elements already are.
     */
    private List<String> order_descrip_imgs;
    /**
     * Accessors follow field order. Null passes through every setter unchanged, and primitive
     * getters never return null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public Object getServe_order_id() {
        return serve_order_id;
    }

    public void setServe_order_id(Object serve_order_id) {
        this.serve_order_id = serve_order_id;
    }

    public Object getServe_order_no() {
        return serve_order_no;
    }

    public void setServe_order_no(Object serve_order_no) {
        this.serve_order_no = serve_order_no;
    }

    public Object getServe_company_id() {
        return serve_company_id;
    }

    public void setServe_company_id(Object serve_company_id) {
        this.serve_company_id = serve_company_id;
    }

    public String getEquipment_id() {
        return equipment_id;
    }

    public void setEquipment_id(String equipment_id) {
        this.equipment_id = equipment_id;
    }

    public Object getDevice_no() {
        return device_no;
    }

    public void setDevice_no(Object device_no) {
        this.device_no = device_no;
    }

    public String getOrder_handle_sys_type() {
        return order_handle_sys_type;
    }

    public void setOrder_handle_sys_type(String order_handle_sys_type) {
        this.order_handle_sys_type = order_handle_sys_type;
    }

    public String getOrder_status_key() {
        return order_status_key;
    }

    public void setOrder_status_key(String order_status_key) {
        this.order_status_key = order_status_key;
    }

    public String getOrder_status_value() {
        return order_status_value;
    }

    public void setOrder_status_value(String order_status_value) {
        this.order_status_value = order_status_value;
    }

    public String getOrder_status_remarks() {
        return order_status_remarks;
    }

    public void setOrder_status_remarks(String order_status_remarks) {
        this.order_status_remarks = order_status_remarks;
    }

    public String getOrder_type_key() {
        return order_type_key;
    }

    public void setOrder_type_key(String order_type_key) {
        this.order_type_key = order_type_key;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public int getEffective() {
        return effective;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public String getAlarm_record_id() {
        return alarm_record_id;
    }

    public void setAlarm_record_id(String alarm_record_id) {
        this.alarm_record_id = alarm_record_id;
    }

    public String getOrder_content() {
        return order_content;
    }

    public void setOrder_content(String order_content) {
        this.order_content = order_content;
    }

    public String getUe_snapshot_id() {
        return ue_snapshot_id;
    }

    public void setUe_snapshot_id(String ue_snapshot_id) {
        this.ue_snapshot_id = ue_snapshot_id;
    }

    public Object getOrder_supporter_ssoids() {
        return order_supporter_ssoids;
    }

    public void setOrder_supporter_ssoids(Object order_supporter_ssoids) {
        this.order_supporter_ssoids = order_supporter_ssoids;
    }

    public String getDevice_status_snapshot() {
        return device_status_snapshot;
    }

    public void setDevice_status_snapshot(String device_status_snapshot) {
        this.device_status_snapshot = device_status_snapshot;
    }

    public String getCollection_status_snapshot() {
        return collection_status_snapshot;
    }

    public void setCollection_status_snapshot(String collection_status_snapshot) {
        this.collection_status_snapshot = collection_status_snapshot;
    }

    public Object getWork_order_status_value() {
        return work_order_status_value;
    }

    public void setWork_order_status_value(Object work_order_status_value) {
        this.work_order_status_value = work_order_status_value;
    }

    public Object getWork_order_status_remarks() {
        return work_order_status_remarks;
    }

    public void setWork_order_status_remarks(Object work_order_status_remarks) {
        this.work_order_status_remarks = work_order_status_remarks;
    }

    public Object getStatus_start_time() {
        return status_start_time;
    }

    public void setStatus_start_time(Object status_start_time) {
        this.status_start_time = status_start_time;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public String getCreator_displayname() {
        return creator_displayname;
    }

    public void setCreator_displayname(String creator_displayname) {
        this.creator_displayname = creator_displayname;
    }

    public String getModifier_displayname() {
        return modifier_displayname;
    }

    public void setModifier_displayname(String modifier_displayname) {
        this.modifier_displayname = modifier_displayname;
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

    public String getProduction_line_name() {
        return production_line_name;
    }

    public void setProduction_line_name(String production_line_name) {
        this.production_line_name = production_line_name;
    }

    public String getInstallation_location() {
        return installation_location;
    }

    public void setInstallation_location(String installation_location) {
        this.installation_location = installation_location;
    }

    public String getEquipment_name() {
        return equipment_name;
    }

    public void setEquipment_name(String equipment_name) {
        this.equipment_name = equipment_name;
    }

    public String getEquipment_no() {
        return equipment_no;
    }

    public void setEquipment_no(String equipment_no) {
        this.equipment_no = equipment_no;
    }

    public String getEquipment_model() {
        return equipment_model;
    }

    public void setEquipment_model(String equipment_model) {
        this.equipment_model = equipment_model;
    }

    public String getDetail_img_path() {
        return detail_img_path;
    }

    public void setDetail_img_path(String detail_img_path) {
        this.detail_img_path = detail_img_path;
    }

    /**
     * Returns null when no list was set, which differs from an empty list, so check before
     * iterating.
     */
    public List<String> getOrder_descrip_imgs() {
        return order_descrip_imgs;
    }

    public void setOrder_descrip_imgs(List<String> order_descrip_imgs) {
        this.order_descrip_imgs = order_descrip_imgs;
    }

    /**
     * A status log entry for a work order. As a static nested class it holds no reference to an
     * enclosing OrderDetailModel, so it can be created and serialized alone, and serializing it
     * never pulls an outer model along. Its accessors, like the outer ones, store and return
     * values directly.
     */
    public static class TtskWorkOrderLogVOListBean implements Serializable{
        private String id;
        private int flag;
        private long created_time;
        /**
         * 创建人
         */
        private String creator;
        /**
         * Kept as a String while created_time is a long, so the two cannot be compared or sorted
         * without first parsing modified_time. An unset value is null, not 0.
         */
        private String modified_time;
        /**
         * modifier is an Object but creator is a String, so callers cast modifier after checking
         * its type.
         */
        private Object modifier;
        private String work_order_id;
        private String work_order_no;
        private String work_order_status_key;
        private String work_order_status_value;
        private String work_order_status_remarks;
        /**
         * A long that reads 0 until set, so a zero start time is indistinguishable from an unset
         * one.
         */
        private long status_start_time;
        private Object duration;
        private String company_id;
        private Object serve_company_id;
        /**
         * modify_sys_type is an Object while modify_app_type is a String; only the latter can be
         * read without a cast.
         */
        private Object modify_sys_type;
        private String modify_app_type;
        private Object modifier_displayname;
        private String creator_displayname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getModified_time() {
            return modified_time;
        }

        public void setModified_time(String modified_time) {
            this.modified_time = modified_time;
        }

        public Object getModifier() {
            return modifier;
        }

        public void setModifier(Object modifier) {
            this.modifier = modifier;
        }

        public String getWork_order_id() {
            return work_order_id;
        }

        public void setWork_order_id(String work_order_id) {
            this.work_order_id = work_order_id;
        }

        public String getWork_order_no() {
            return work_order_no;
        }

        public void setWork_order_no(String work_order_no) {
            this.work_order_no = work_order_no;
        }

        public String getWork_order_status_key() {
            return work_order_status_key;
        }

        public void setWork_order_status_key(String work_order_status_key) {
            this.work_order_status_key = work_order_status_key;
        }

        public String getWork_order_status_value() {
            return work_order_status_value;
        }

        public void setWork_order_status_value(String work_order_status_value) {
            this.work_order_status_value = work_order_status_value;
        }

        public String getWork_order_status_remarks() {
            return work_order_status_remarks;
        }

        public void setWork_order_status_remarks(String work_order_status_remarks) {
            this.work_order_status_remarks = work_order_status_remarks;
        }

        public long getStatus_start_time() {
            return status_start_time;
        }

        public void setStatus_start_time(long status_start_time) {
            this.status_start_time = status_start_time;
        }

        public Object getDuration() {
            return duration;
        }

        public void setDuration(Object duration) {
            this.duration = duration;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public Object getServe_company_id() {
            return serve_company_id;
        }

        public void setServe_company_id(Object serve_company_id) {
            this.serve_company_id = serve_company_id;
        }

        public Object getModify_sys_type() {
            return modify_sys_type;
        }

        public void setModify_sys_type(Object modify_sys_type) {
            this.modify_sys_type = modify_sys_type;
        }

        public String getModify_app_type() {
            return modify_app_type;
        }

        public void setModify_app_type(String modify_app_type) {
            this.modify_app_type = modify_app_type;
        }

        public Object getModifier_displayname() {
            return modifier_displayname;
        }

        public void setModifier_displayname(Object modifier_displayname) {
            this.modifier_displayname = modifier_displayname;
        }

        public String getCreator_displayname() {
            return creator_displayname;
        }

        public void setCreator_displayname(String creator_displayname) {
            this.creator_displayname = creator_displayname;
        }
    }

    /**
     * Describes one supporter user by ssoid, login name, display name and head icon. All four
     * fields are strings that start as null. Being static and Serializable, it can be serialized
     * without any OrderDetailModel.
     */
    public static class OrderSupporterUsersBean implements Serializable {

        /**
         * equals and hashCode are not overridden, so two beans with the same supporter_ssoid are
         * still distinct and a Set keeps both; removing duplicates means comparing this field.
         */
        private String supporter_ssoid;
        private String user_name;
        private String display_name;
        private String head_icon;

        public String getSupporter_ssoid() {
            return supporter_ssoid;
        }

        public void setSupporter_ssoid(String supporter_ssoid) {
            this.supporter_ssoid = supporter_ssoid;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public String getHead_icon() {
            return head_icon;
        }

        public void setHead_icon(String head_icon) {
            this.head_icon = head_icon;
        }
    }

}
