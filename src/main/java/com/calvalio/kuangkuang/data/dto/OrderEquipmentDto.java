/*
 * Fetches the device details used when placing a repair order: the request sends one equipment_id
 * value, and the response wraps the result as an OrderDeviceInfo.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.OrderDeviceInfo;

import java.util.Map;

/**
 * @Description: 获取维修下单落单时设备信息
 */

public class OrderEquipmentDto {
    public static class OrderEquipmentRequest extends PhoneRequest{
        private String equipment_id;

        public OrderEquipmentRequest(String equipment_id) {
            this.equipment_id = equipment_id;
        }

        /**
         * Builds the map from paramBuilder with the single equipment_id key; the value is passed
         * as given, with no null or empty check here.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("equipment_id", equipment_id).get();
        }
    }
    public static class OrderEquipmentReponse extends BaseResponse<OrderDeviceInfo> {
        public OrderEquipmentReponse(String msg, boolean success, int statusCode, OrderDeviceInfo data) {
            super(msg, success, statusCode, data);
        }
    }
}
