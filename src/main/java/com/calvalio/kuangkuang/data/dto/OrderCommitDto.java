/*
 * Holds two ways of submitting an order and the response they share, whose data is a String.
 * OrderCommitRequest sends an alarm_record_id with the order fields; OrderCommitFragRequest sends
 * the same fields without it. Both pass their values through the inherited paramBuilder under keys
 * equal to the field names.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;

import java.util.Map;

/**
 * 请求/返回封装Dto内部类
 */

public class OrderCommitDto {

    public static class OrderCommitRequest extends PhoneRequest {
        private String alarm_record_id;
        private String collection_status_snapshot;
        private String device_status_snapshot;
        private String effective;
        private String equipment_id;
        private String order_content;
        private String order_name;
        private String order_type_key;

        /**
         * Takes six arguments in this order: alarm record id, effective, equipment id, content,
         * name and type key. The map adds alarm_record_id first, then the remaining five.
         */
        public OrderCommitRequest( String alarm_record_id,String effective, String equipment_id, String order_content, String order_name, String order_type_key) {
            this.alarm_record_id = alarm_record_id;
            this.effective = effective;
            this.equipment_id = equipment_id;
            this.order_content = order_content;
            this.order_name = order_name;
            this.order_type_key = order_type_key;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return super.paramBuilder.add("alarm_record_id",alarm_record_id)
                    .add("effective", effective)
                    .add("equipment_id", equipment_id)
                    .add("order_content", order_content)
                    .add("order_name", order_name)
                    .add("order_type_key", order_type_key)
                    .get();
        }
    }

    public static  class OrderCommitFragRequest extends PhoneRequest {
        private String alarm_record_id;
        private String effective;
        private String equipment_id;
        private String order_content;
        private String order_name;
        private String order_type_key;

        /**
         * Takes the same arguments as OrderCommitRequest, minus the leading alarm record id.
         */
        public OrderCommitFragRequest( String effective, String equipment_id, String order_content, String order_name, String order_type_key) {
            this.effective = effective;
            this.equipment_id = equipment_id;
            this.order_content = order_content;
            this.order_name = order_name;
            this.order_type_key = order_type_key;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // The map has five keys; alarm_record_id is absent from it.
            return super.paramBuilder
                    .add("effective", effective)
                    .add("equipment_id", equipment_id)
                    .add("order_content", order_content)
                    .add("order_name", order_name)
                    .add("order_type_key", order_type_key)
                    .get();
        }
    }

    /**
     * Both order requests share this response, whose data is a String.
     */
    public static  class OrderCommitResponse extends BaseResponse<String> {

        public OrderCommitResponse(String msg, boolean success, int errorCode, String data) {
            super(msg, success, errorCode, data);
        }
    }
}
