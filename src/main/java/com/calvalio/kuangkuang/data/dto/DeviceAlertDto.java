/*
 * Holds the types for the device alarm list, for updating all alarms at once, and for switching
 * alarm receipt on or off. Each request extends PhoneRequest. Those that override getQueryMap add
 * their fields to the inherited paramBuilder. The replies wrap an AlarmModel or an untyped payload.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.AlarmModel;

import java.util.Map;

public class DeviceAlertDto {

    public static class getAlarmListResponse extends BaseResponse<AlarmModel> {
        public getAlarmListResponse(String msg, boolean success, int code, AlarmModel arr) {
            super(msg, success, code, arr);
        }
    }

    public static class getAlarmListRequest extends PhoneRequest {
        private String is_unhandle;//0 未处理 1已处理
        private String page;
        private String rows;
        private String alarm_start_date;
        private String alarm_end_date;
        /**
         * The shorter constructor leaves alarm_start_date and alarm_end_date null, and the longer
         * one sets all five fields. Page and row counts are strings, not ints.
         */
        public getAlarmListRequest(String is_unhandle, String page, String rows) {
            this.is_unhandle = is_unhandle;
            this.page = page;
            this.rows = rows;
        }
        public getAlarmListRequest(String is_unhandle, String page, String rows, String alarm_start_date, String alarm_end_date) {
            this.is_unhandle = is_unhandle;
            this.page = page;
            this.rows = rows;
            this.alarm_start_date = alarm_start_date;
            this.alarm_end_date = alarm_end_date;
        }
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("is_unhandle", is_unhandle)
                    .add("page", page)
                    .add("rows", rows)
                    .add("alarm_start_date", alarm_start_date)
                    .add("alarm_end_date", alarm_end_date)
                    .get();
        }
    }
    /**
     * Extends the raw BaseResponse, so data is typed as Object, and callers must cast it if they
     * read it.
     */
    public static class upateAllAlarmResponse extends BaseResponse<Object> {
        public upateAllAlarmResponse(String msg, boolean success, int code, Object data) {
            super(msg, success, code, data);
        }
    }
    public static class upateAllAlarmRequest extends PhoneRequest {
        private String handle_result;//	处理结果，0：误报，1：处理中
        private String toUpdateAlarmStatus;//需要改变的告警工单类型eg. 处理完成（3）
        public upateAllAlarmRequest(String handle_result, String toUpdateAlarmStatus) {
            this.handle_result = handle_result;
            this.toUpdateAlarmStatus = toUpdateAlarmStatus;
        }
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("handle_result", handle_result)
                    .add("toUpdateAlarmStatus", toUpdateAlarmStatus)
                    .get();
        }
    }

    public static class changeReceiveResponse extends BaseResponse<Object> {
        public changeReceiveResponse(String msg, boolean success, int code, Object data) {
            super(msg, success, code, data);
        }
    }
    /**
     * Unlike the other requests here, whose flags mean unhandled or handled, type uses 0 for on
     * and 1 for off.
     */
    public static class changeReceiveResquest extends PhoneRequest {
        private String type;//0开启 1关闭

        public changeReceiveResquest(String type) {
            this.type = type;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("type", type)
                    .get();
        }
    }

}
