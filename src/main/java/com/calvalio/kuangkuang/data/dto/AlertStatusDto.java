/*
 * Holds the request and response types for updating the status of one alarm record. The request
 * turns its three fields into a query map through the inherited paramBuilder, and the reply
 * carries a String payload.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;

import java.util.Map;

public class AlertStatusDto {
    public static class UpateAlarmRecordStatusResponse extends BaseResponse<String> {
        public UpateAlarmRecordStatusResponse(String msg, boolean success, int code, String data) {
            super(msg, success, code, data);
        }
    }

    public static class UpateAlarmRecordStatusRequest extends PhoneRequest {
        private String handle_result;//	处理结果，0：误报，1：处理中
        private String alarm_record_id;//告警表alertId
        private int toUpdateAlarmStatus;//需要改变的告警工单类型eg. 处理完成（3）

        /**
         * The argument order, alarm_record_id then handle_result, differs from the field order, so
         * swapping them at a call site still compiles but sends the wrong values.
         */
        public UpateAlarmRecordStatusRequest(String alarm_record_id, String handle_result, int toUpdateAlarmStatus) {
            this.handle_result = handle_result;
            this.alarm_record_id = alarm_record_id;
            this.toUpdateAlarmStatus = toUpdateAlarmStatus;
        }

        /**
         * toUpdateAlarmStatus goes into the map as an int, while the other two values go in as
         * strings.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("handle_result", handle_result)
                    .add("alarm_record_id", alarm_record_id)
                    .add("toUpdateAlarmStatus", toUpdateAlarmStatus).get();
        }
    }
}
