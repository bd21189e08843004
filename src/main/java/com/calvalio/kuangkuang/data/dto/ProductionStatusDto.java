/*
 * Fetches the allowed next-status map for a device work order: the request sends one base status
 * under EQ_task_base_status, and the response carries a StatusNextOperateMap.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.StatusNextOperateMap;

import java.util.Map;

/**
 * @Description: 获取设备工单状态跳转列表
 */

public class ProductionStatusDto {
    public static class ProductionStatusMapRequest extends PhoneRequest{
        private String EQ_task_base_status;

        /**
         * The status string is stored as given; nothing here checks that it is a known status
         * value.
         */
        public ProductionStatusMapRequest(String EQ_task_base_status) {

            this.EQ_task_base_status = EQ_task_base_status;
        }

        /**
         * The literal key, not the field name, decides what is sent, so renaming the field is
         * harmless but changing the string is not.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("EQ_task_base_status", EQ_task_base_status).get();
        }
    }

    public static class ProductionStatusMapResponse extends BaseResponse<StatusNextOperateMap> {
        public ProductionStatusMapResponse(String msg, boolean success, int statusCode, StatusNextOperateMap data) {
            super(msg, success, statusCode, data);
        }
    }
}
