/*
 * Holds one work order's detail as a mutable, Serializable record: private fields, each with a
 * getter that returns the stored value and a setter that overwrites it, with no checks,
 * conversions or derived values. Three lists hang off it: order_supporter_users of ContactBean,
 * tCPWorkOrderLogVO of the nested TtskWorkOrderLogVOListBean status-log entries, and
 * order_descrip_imgs of strings. Many scalar fields are typed Object, so any value can be stored
 * and readers must test and cast. Setters may be called in any order, and each getter reflects
 * only the last matching setter or the field's default.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * 工单详情实体，
 * 包含TCPWorkOrderLogVO这个list(含实体)，order_descrip_imgs一个list(String)，order_supporter_users(含实体)一个list，还有各种个别不明参数
 */
public class OrderDetailBean implements Serializable {

    /**
     * Every field starts at the Java default until its setter runs: null for the String, Object
     * and List fields, and 0 for flag, effective, purchasing_date and created_time. No
     * serialVersionUID is declared, so the JVM computes one from the class structure, and adding,
     * removing or retyping a field here makes previously serialized instances unreadable.
     */
    private String order_no;
    private String creator_displayname;
    private String equipment_no;
    /**
     * Being primitive, flag cannot hold null, so an unset flag and a stored 0 both read back as 0
     * and cannot be told apart.
     */
    private int flag;
    /**
     * Typed Object, so the setter accepts any value, such as a String, a boxed number or a nested
     * structure. Readers must check with instanceof before casting, or the cast throws
     * ClassCastException. The same holds for every other Object field in both classes.
     */
    private Object modifier;
    private Object device_no;
    private Object is_allow_operate;
    private Object serve_order_no;
    private Object work_order_status_remarks;
    private String order_status_value;
    private String installation_location;
    private String order_name;
    private Object duration;
    /**
     * Like flag, effective is a primitive int, so a missing value reads as 0.
     */
    private int effective;
    private Object operate_user_ssoid;
    private Object modified_time;
    private String other_html_order_content;
    private Object order_handle_sys_type;
    private Object serve_order_id;
    private String alarm_record_id;
    private String equipment_model;
    /**
     * Kept as a raw long with no unit or conversion applied here. Left unset, it reads 0, the same
     * as an explicit 0.
     */
    private long purchasing_date;
    private String usage_state_text;
    private String order_type_key;
    private String id;
    private Object work_order_status_value;
    /**
     * The outer record types created_time as long but modified_time and status_start_time as
     * Object, whereas the log entry class uses String for modified_time and long for
     * status_start_time. Values copied between the two classes therefore need explicit conversion.
     */
    private long created_time;
    private String equipment_name;
    private String creator;
    private Object operate_user_name;
    private Object serve_company_id;
    private String company_id;
    private Object status_start_time;
    private Object detail_img_path;
    private String ue_snapshot_id;
    private Object order_supporter_ssoids;
    private Object modifier_displayname;
    /**
     * The snapshot fields here are opaque strings. Nothing in this class parses them or checks
     * their format.
     */
    private String device_status_snapshot;
    private String order_status_key;
    private String order_content;
    private Object production_line_name;
    private String collection_status_snapshot;
    private Object order_status_remarks;
    private String equipment_id;
    /**
     * The three lists are held by reference. A getter returns the very list the setter received,
     * so adding to or removing from a returned list changes this bean, and a list passed in stays
     * shared with whoever built it.
     */
    private List<ContactBean> order_supporter_users;
    /**
     * Java serialization of this bean also writes these lists and every non-null Object field.
     * Each element and value must itself be serializable, or writeObject throws
     * NotSerializableException.
     */
    private List<TtskWorkOrderLogVOListBean> tCPWorkOrderLogVO;
    /**
     * Either null or empty can mean that no images are attached, so readers must handle both
     * cases.
     */
    private List<String> order_descrip_imgs;

    /**
     * Getters return the field as stored, with no trimming, defaulting or null substitution.
     */
    public String getOrder_no() {
        return order_no;
    }

    /**
     * Setters accept null and overwrite the previous value unconditionally. There is no
     * validation, so malformed values are stored as given.
     */
    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCreator_displayname() {
        return creator_displayname;
    }

    public void setCreator_displayname(String creator_displayname) {
        this.creator_displayname = creator_displayname;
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

    public Object getModifier() {
        return modifier;
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    public Object getDevice_no() {
        return device_no;
    }

    public void setDevice_no(Object device_no) {
        this.device_no = device_no;
    }

    /**
     * Although the name suggests a yes/no value, the field is Object, so the stored value may be a
     * Boolean, a number, a string or null. Test its type before using it as a condition.
     */
    public Object getIs_allow_operate() {
        return is_allow_operate;
    }

    public void setIs_allow_operate(Object is_allow_operate) {
        this.is_allow_operate = is_allow_operate;
    }

    public Object getServe_order_no() {
        return serve_order_no;
    }

    public void setServe_order_no(Object serve_order_no) {
        this.serve_order_no = serve_order_no;
    }

    public Object getWork_order_status_remarks() {
        return work_order_status_remarks;
    }

    public void setWork_order_status_remarks(Object work_order_status_remarks) {
        this.work_order_status_remarks = work_order_status_remarks;
    }

    public String getOrder_status_value() {
        return order_status_value;
    }

    public void setOrder_status_value(String order_status_value) {
        this.order_status_value = order_status_value;
    }

    public String getInstallation_location() {
        return installation_location;
    }

    public void setInstallation_location(String installation_location) {
        this.installation_location = installation_location;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    /**
     * duration is Object here and in the log entry class, with no unit fixed by this code.
     */
    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public int getEffective() {
        return effective;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public Object getOperate_user_ssoid() {
        return operate_user_ssoid;
    }

    public void setOperate_user_ssoid(Object operate_user_ssoid) {
        this.operate_user_ssoid = operate_user_ssoid;
    }

    public Object getModified_time() {
        return modified_time;
    }

    public void setModified_time(Object modified_time) {
        this.modified_time = modified_time;
    }

    public String getOther_html_order_content() {
        return other_html_order_content;
    }

    public void setOther_html_order_content(String other_html_order_content) {
        this.other_html_order_content = other_html_order_content;
    }

    public Object getOrder_handle_sys_type() {
        return order_handle_sys_type;
    }

    public void setOrder_handle_sys_type(Object order_handle_sys_type) {
        this.order_handle_sys_type = order_handle_sys_type;
    }

    public Object getServe_order_id() {
        return serve_order_id;
    }

    public void setServe_order_id(Object serve_order_id) {
        this.serve_order_id = serve_order_id;
    }

    public String getAlarm_record_id() {
        return alarm_record_id;
    }

    public void setAlarm_record_id(String alarm_record_id) {
        this.alarm_record_id = alarm_record_id;
    }

    public String getEquipment_model() {
        return equipment_model;
    }

    public void setEquipment_model(String equipment_model) {
        this.equipment_model = equipment_model;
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

    public String getOrder_type_key() {
        return order_type_key;
    }

    public void setOrder_type_key(String order_type_key) {
        this.order_type_key = order_type_key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getWork_order_status_value() {
        return work_order_status_value;
    }

    public void setWork_order_status_value(Object work_order_status_value) {
        this.work_order_status_value = work_order_status_value;
    }

    /**
     * Returns the primitive long, so 0 means either unset or an explicit zero.
     */
    public long getCreated_time() {
        return created_time;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    public String getEquipment_name() {
        return equipment_name;
    }

    public void setEquipment_name(String equipment_name) {
        this.equipment_name = equipment_name;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Object getOperate_user_name() {
        return operate_user_name;
    }

    public void setOperate_user_name(Object operate_user_name) {
        this.operate_user_name = operate_user_name;
    }

    public Object getServe_company_id() {
        return serve_company_id;
    }

    public void setServe_company_id(Object serve_company_id) {
        this.serve_company_id = serve_company_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public Object getStatus_start_time() {
        return status_start_time;
    }

    public void setStatus_start_time(Object status_start_time) {
        this.status_start_time = status_start_time;
    }

    public Object getDetail_img_path() {
        return detail_img_path;
    }

    public void setDetail_img_path(Object detail_img_path) {
        this.detail_img_path = detail_img_path;
    }

    public String getUe_snapshot_id() {
        return ue_snapshot_id;
    }

    public void setUe_snapshot_id(String ue_snapshot_id) {
        this.ue_snapshot_id = ue_snapshot_id;
    }

    /**
     * order_supporter_ssoids is an untyped Object kept separately from the typed
     * order_supporter_users list. This class neither keeps the two in step nor checks that they
     * match.
     */
    public Object getOrder_supporter_ssoids() {
        return order_supporter_ssoids;
    }

    public void setOrder_supporter_ssoids(Object order_supporter_ssoids) {
        this.order_supporter_ssoids = order_supporter_ssoids;
    }

    public Object getModifier_displayname() {
        return modifier_displayname;
    }

    public void setModifier_displayname(Object modifier_displayname) {
        this.modifier_displayname = modifier_displayname;
    }

    public String getDevice_status_snapshot() {
        return device_status_snapshot;
    }

    public void setDevice_status_snapshot(String device_status_snapshot) {
        this.device_status_snapshot = device_status_snapshot;
    }

    public String getOrder_status_key() {
        return order_status_key;
    }

    public void setOrder_status_key(String order_status_key) {
        this.order_status_key = order_status_key;
    }

    public String getOrder_content() {
        return order_content;
    }

    public void setOrder_content(String order_content) {
        this.order_content = order_content;
    }

    public Object getProduction_line_name() {
        return production_line_name;
    }

    public void setProduction_line_name(Object production_line_name) {
        this.production_line_name = production_line_name;
    }

    public String getCollection_status_snapshot() {
        return collection_status_snapshot;
    }

    public void setCollection_status_snapshot(String collection_status_snapshot) {
        this.collection_status_snapshot = collection_status_snapshot;
    }

    public Object getOrder_status_remarks() {
        return order_status_remarks;
    }

    public void setOrder_status_remarks(Object order_status_remarks) {
        this.order_status_remarks = order_status_remarks;
    }

    public String getEquipment_id() {
        return equipment_id;
    }

    public void setEquipment_id(String equipment_id) {
        this.equipment_id = equipment_id;
    }

    /**
     * Returns the live list or null. A caller that iterates the list while also modifying it risks
     * ConcurrentModificationException.
     */
    public List<ContactBean> getOrder_supporter_users() {
        return order_supporter_users;
    }

    public void setOrder_supporter_users(List<ContactBean> order_supporter_users) {
        this.order_supporter_users = order_supporter_users;
    }

    /**
     * The accessor names begin with an uppercase T while the field begins with a lowercase t.
     * JavaBeans introspection keeps a name whose first two letters are capitals unchanged, so the
     * property appears as TCPWorkOrderLogVO, not as the field name.
     */
    public List<TtskWorkOrderLogVOListBean> getTCPWorkOrderLogVO() {
        return tCPWorkOrderLogVO;
    }

    /**
     * Stores the caller's list as is. Entry order is whatever the caller supplied, because nothing
     * here sorts the list by created_time or status_start_time.
     */
    public void setTCPWorkOrderLogVO(List<TtskWorkOrderLogVOListBean> tCPWorkOrderLogVO) {
        this.tCPWorkOrderLogVO = tCPWorkOrderLogVO;
    }

    public List<String> getOrder_descrip_imgs() {
        return order_descrip_imgs;
    }

    /**
     * Null is accepted and later returned from the getter, so readers of this list need a null
     * check.
     */
    public void setOrder_descrip_imgs(List<String> order_descrip_imgs) {
        this.order_descrip_imgs = order_descrip_imgs;
    }

    /**
     * 工单状态变更记录
     */
    public static class TtskWorkOrderLogVOListBean implements Serializable {

        /**
         * These are the entries of the outer tCPWorkOrderLogVO list. Being a static nested class,
         * an entry holds no reference to an OrderDetailBean, so it can be created, serialized and
         * passed around on its own. Its fields follow the same default rules as the outer class.
         */
        private String id;
        /**
         * A primitive int, so an unset flag reads 0, just as in the outer class.
         */
        private int flag;
        private long created_time;
        private String creator;
        /**
         * Unlike the outer class, this class stores modified_time as a String, and it is passed
         * through unparsed.
         */
        private String modified_time;
        private Object modifier;
        /**
         * work_order_id and work_order_no are plain strings, and nothing links them to the
         * enclosing bean's id or order_no. A log entry can therefore hold values that differ from
         * its parent's without any error.
         */
        private String work_order_id;
        private String work_order_no;
        private String work_order_status_key;
        private String work_order_status_value;
        private String work_order_status_remarks;
        /**
         * A primitive long here, while the outer class holds status_start_time as Object. An unset
         * value reads 0.
         */
        private long status_start_time;
        private Object duration;
        private String company_id;
        private Object serve_company_id;
        /**
         * modify_sys_type is Object while modify_app_type is a String, so only the second can be
         * compared with equals on a string without a type check first.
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

        /**
         * Returns the int directly, with 0 both as the default and as a possible real value.
         */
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

        /**
         * Returns the string unparsed, or null if the setter was never called.
         */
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

        /**
         * Returns a primitive long, so callers never see null, and a missing start time shows as
         * 0.
         */
        public long getStatus_start_time() {
            return status_start_time;
        }

        public void setStatus_start_time(long status_start_time) {
            this.status_start_time = status_start_time;
        }

        /**
         * The stored Object is returned uncast, so the caller must check its type before using it.
         */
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

        /**
         * Returns the Object as stored, so a null here means either unset or an explicit null.
         */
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

        /**
         * Every getter in this class reads only its own field, so the entries are independent of
         * one another and of the enclosing bean.
         */
        public String getCreator_displayname() {
            return creator_displayname;
        }

        public void setCreator_displayname(String creator_displayname) {
            this.creator_displayname = creator_displayname;
        }
    }
}
