/*
 * Groups the request and response types for equipment analysis queries. Each of the three requests
 * sends query_type, start_date and end_date through the inherited paramBuilder. They differ only
 * in the extra filter key: none, a production line id, or an equipment id. The one response type
 * here carries an AnalayazeDevice as its data.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.AnalayazeDevice;

import java.util.Map;

/**
 * 请求/返回封装Dto内部类
 */

public class EquipmentAnaysisDto {



    /**
     * 设备分析
     */
    public static class EquipmentAnaysisRequest extends PhoneRequest {
        public String query_type;
        public String start_date;
        public String end_date;

        // 生产线id
        public String EQ_production_line_id;

        /**
         * getQueryMap sends only query_type, start_date and end_date, so this request carries no
         * line or equipment filter.
         */
        public EquipmentAnaysisRequest(String query_type, String start_date, String end_date) {
            this.query_type=query_type;
            this.start_date=start_date;
            this.end_date=end_date;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return super.paramBuilder
                    .add("query_type",query_type)
                    .add("start_date", start_date)
                    .add("end_date",end_date)
                    .get();
        }
    }

    /**
     * Passes msg, success, errorCode and the AnalayazeDevice payload unchanged to BaseResponse.
     */
    public static  class EquipmentAnaysisResponse extends BaseResponse<AnalayazeDevice> {

        public EquipmentAnaysisResponse(String msg, boolean success, int errorCode, AnalayazeDevice data) {
            super(msg, success, errorCode, data);
        }
    }




    /**
     * 设备分析 通过生产线id 请求设备分析  参数：单个生产线id
     */
    public static class EquipmentAnaysisByIDRequest extends PhoneRequest {
        public String query_type;
        public String start_date;
        public String end_date;

        // 生产线id
        public String EQ_production_line_id;

        /**
         * The fourth argument is a single production line id. It is added to the map under
         * EQ_production_line_id, after the three shared keys.
         */
        public EquipmentAnaysisByIDRequest(String query_type, String start_date, String end_date, String EQ_production_line_id) {
            this.query_type=query_type;
            this.start_date=start_date;
            this.end_date=end_date;
            this.EQ_production_line_id=EQ_production_line_id;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return super.paramBuilder
                    .add("query_type",query_type)
                    .add("start_date", start_date)
                    .add("end_date",end_date)
                    .add("EQ_production_line_id",EQ_production_line_id)
                    .get();
        }
    }

    /**
     * 通过设备id，请求设备的状态生产率
     */
    public static class EquipmentAnaysisByEQIDRequest extends PhoneRequest {
        public String query_type;
        public String start_date;
        public String end_date;
        public String EQ_equipment_id;

        /**
         * Same shape as the by-line request, except that the fourth argument is an equipment id,
         * sent as EQ_equipment_id. Callers pick the variant by which id they hold.
         */
        public EquipmentAnaysisByEQIDRequest(String query_type, String start_date, String end_date, String EQ_equipment_id) {
            this.query_type=query_type;
            this.start_date=start_date;
            this.end_date=end_date;
            this.EQ_equipment_id = EQ_equipment_id;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return super.paramBuilder
                    .add("query_type",query_type)
                    .add("start_date", start_date)
                    .add("end_date",end_date)
                    .add("EQ_equipment_id", EQ_equipment_id)
                    .get();
        }
    }

}
