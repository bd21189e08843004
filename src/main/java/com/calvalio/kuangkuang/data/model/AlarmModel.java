/*
 * Mutable, Serializable data holder for a page of alarm records: a total count, an unread count
 * and a list of RowsBean rows, where each row is a flat set of fields about one alarm and its
 * equipment. Every member is a plain getter or setter with no checks, so each value is whatever
 * was last assigned. The int, long and double fields default to zero, and the reference fields
 * default to null until set. Because the outer class and RowsBean both implement Serializable, an
 * instance can go through Java serialization, provided the List held in rows and every value in
 * the Object fields are serializable too.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;
import java.util.List;

public class AlarmModel implements Serializable{

    /**
     * Count stored as given. Nothing here ties it to rows.size(), so it can differ from the number
     * of rows actually held.
     */
    private int total;
    /**
     * Separate unread counter, also not checked against rows. It stays 0 when it is never set.
     */
    private int unReadAlarmRecordNum;
    /**
     * Row list held by reference. It is null until setRows is called, so callers must check for
     * null before iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUnReadAlarmRecordNum() {
        return unReadAlarmRecordNum;
    }

    /**
     * Stores the value unchanged into the lower-case field, and negative values are accepted.
     */
    public void setUnReadAlarmRecordNum(int UnReadAlarmRecordNum) {
        this.unReadAlarmRecordNum = UnReadAlarmRecordNum;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * model.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference. A null argument makes getRows return null again.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One alarm record, also Serializable so that rows can be serialized with their parent. Ids
     * and text are Strings, times and durations are longs, measured values and limits are doubles,
     * flag and status are ints, and a few fields whose shape is not fixed are plain Object.
     */
    public static class RowsBean implements Serializable{

        private String id;
        /**
         * Declared as Object, so it may hold any value. Under Java serialization, the value stored
         * here must itself be Serializable or writing the row fails.
         */
        private Object user_alarm_record_id;
        private String alarm_snapshot_id;
        private String user_equipment_id;
        private String detail_img_path;
        private String creator;
        /**
         * Like the other long time fields, this starts at 0 when unset, so a stored zero cannot be
         * told apart from a value that was never filled.
         */
        private long created_time;
        private String alarm_monitoring_id;
        /**
         * Kept as a long, with no unit fixed anywhere in this class.
         */
        private long alarm_duration;
        private String alarm_reason;
        private String decoder_object;
        private String handler;
        /**
         * flag and status are plain ints with no allowed range enforced here, so any value,
         * including a negative one, is stored as is.
         */
        private int flag;
        private long handle_time;
        private int status;
        private String company_id;
        private long alarm_time;
        private String alarm_type;
        /**
         * Object-typed like user_alarm_record_id, equipment_model, purchasing_date and
         * usage_state_text. The getter hands back a raw Object, so callers must cast to the type
         * actually stored.
         */
        private Object installation_location;
        private String handle_result;
        private String modifier;
        private long modified_time;
        private String state_duration_time_text_type;
        private String production_line_name;
        /**
         * current_value, the upper and lower limit values and the floating values are doubles with
         * no ordering enforced between them. For example, a lower limit of 10.0 with an upper
         * limit of 5.0 is accepted unchanged.
         */
        private double current_value;
        private String decoder_object_name;
        private double upper_limit_value;
        private double floating_value;
        private Object equipment_model;
        private double lower_limit_value;
        private double current_floating_value;
        private String equipment_name;
        private String device_status_snapshot;
        private String collection_status_snapshot;
        private String state_duration_time_text;
        private Object purchasing_date;
        private Object usage_state_text;

        /**
         * The accessors below follow a different order than the field declarations. Each reads or
         * writes exactly the field of the same name and nothing else.
         */
        public String getHandler() {
            return handler;
        }

        public void setHandler(String handler) {
            this.handler = handler;
        }

        /**
         * Returns 0 when the handle time was never set, since long fields default to zero.
         */
        public long getHandle_time() {
            return handle_time;
        }

        public void setHandle_time(long handle_time) {
            this.handle_time = handle_time;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        /**
         * Returns the raw Object with no conversion to String or number, so the caller decides how
         * to read it.
         */
        public Object getUser_alarm_record_id() {
            return user_alarm_record_id;
        }

        public void setUser_alarm_record_id(Object user_alarm_record_id) {
            this.user_alarm_record_id = user_alarm_record_id;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public long getAlarm_time() {
            return alarm_time;
        }

        public void setAlarm_time(long alarm_time) {
            this.alarm_time = alarm_time;
        }

        /**
         * No relation to floating_value is computed here. Both values are stored and returned
         * exactly as set.
         */
        public double getCurrent_floating_value() {
            return current_floating_value;
        }

        public void setCurrent_floating_value(double current_floating_value) {
            this.current_floating_value = current_floating_value;
        }

        public String getState_duration_time_text() {
            return state_duration_time_text;
        }

        public void setState_duration_time_text(String state_duration_time_text) {
            this.state_duration_time_text = state_duration_time_text;
        }

        public String getDecoder_object() {
            return decoder_object;
        }

        public void setDecoder_object(String decoder_object) {
            this.decoder_object = decoder_object;
        }

        public double getLower_limit_value() {
            return lower_limit_value;
        }

        public void setLower_limit_value(double lower_limit_value) {
            this.lower_limit_value = lower_limit_value;
        }

        /**
         * A caller that expects a String must check the runtime type first, because any object can
         * be stored here.
         */
        public Object getInstallation_location() {
            return installation_location;
        }

        public void setInstallation_location(Object installation_location) {
            this.installation_location = installation_location;
        }

        public String getUser_equipment_id() {
            return user_equipment_id;
        }

        public void setUser_equipment_id(String user_equipment_id) {
            this.user_equipment_id = user_equipment_id;
        }

        public long getModified_time() {
            return modified_time;
        }

        public void setModified_time(long modified_time) {
            this.modified_time = modified_time;
        }

        public String getAlarm_type() {
            return alarm_type;
        }

        public void setAlarm_type(String alarm_type) {
            this.alarm_type = alarm_type;
        }

        /**
         * Returns whatever object was last set, or null by default. No conversion is done.
         */
        public Object getEquipment_model() {
            return equipment_model;
        }

        public void setEquipment_model(Object equipment_model) {
            this.equipment_model = equipment_model;
        }

        /**
         * Held as Object rather than a date or long, so its form depends entirely on what the
         * setter received.
         */
        public Object getPurchasing_date() {
            return purchasing_date;
        }

        public void setPurchasing_date(Object purchasing_date) {
            this.purchasing_date = purchasing_date;
        }

        /**
         * Raw Object value, as with the other Object-typed fields. Casting is left to the caller.
         */
        public Object getUsage_state_text() {
            return usage_state_text;
        }

        public void setUsage_state_text(Object usage_state_text) {
            this.usage_state_text = usage_state_text;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAlarm_reason() {
            return alarm_reason;
        }

        public void setAlarm_reason(String alarm_reason) {
            this.alarm_reason = alarm_reason;
        }

        public String getState_duration_time_text_type() {
            return state_duration_time_text_type;
        }

        public void setState_duration_time_text_type(String state_duration_time_text_type) {
            this.state_duration_time_text_type = state_duration_time_text_type;
        }

        public double getFloating_value() {
            return floating_value;
        }

        public void setFloating_value(double floating_value) {
            this.floating_value = floating_value;
        }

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

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public long getAlarm_duration() {
            return alarm_duration;
        }

        public void setAlarm_duration(long alarm_duration) {
            this.alarm_duration = alarm_duration;
        }

        public String getHandle_result() {
            return handle_result;
        }

        public void setHandle_result(String handle_result) {
            this.handle_result = handle_result;
        }

        public String getDetail_img_path() {
            return detail_img_path;
        }

        public void setDetail_img_path(String detail_img_path) {
            this.detail_img_path = detail_img_path;
        }

        /**
         * Returns 0.0 when never set, which cannot be told apart from a measured zero.
         */
        public double getCurrent_value() {
            return current_value;
        }

        public void setCurrent_value(double current_value) {
            this.current_value = current_value;
        }

        public String getDevice_status_snapshot() {
            return device_status_snapshot;
        }

        public void setDevice_status_snapshot(String device_status_snapshot) {
            this.device_status_snapshot = device_status_snapshot;
        }

        public String getDecoder_object_name() {
            return decoder_object_name;
        }

        public void setDecoder_object_name(String decoder_object_name) {
            this.decoder_object_name = decoder_object_name;
        }

        public String getAlarm_monitoring_id() {
            return alarm_monitoring_id;
        }

        public void setAlarm_monitoring_id(String alarm_monitoring_id) {
            this.alarm_monitoring_id = alarm_monitoring_id;
        }

        public String getProduction_line_name() {
            return production_line_name;
        }

        public void setProduction_line_name(String production_line_name) {
            this.production_line_name = production_line_name;
        }

        public String getCollection_status_snapshot() {
            return collection_status_snapshot;
        }

        public void setCollection_status_snapshot(String collection_status_snapshot) {
            this.collection_status_snapshot = collection_status_snapshot;
        }

        /**
         * Stored independently of lower_limit_value. This class never compares current_value
         * against either limit.
         */
        public double getUpper_limit_value() {
            return upper_limit_value;
        }

        public void setUpper_limit_value(double upper_limit_value) {
            this.upper_limit_value = upper_limit_value;
        }

        public String getAlarm_snapshot_id() {
            return alarm_snapshot_id;
        }

        public void setAlarm_snapshot_id(String alarm_snapshot_id) {
            this.alarm_snapshot_id = alarm_snapshot_id;
        }

        /**
         * Returns the int exactly as set. No meaning is attached to particular values in this
         * class.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
