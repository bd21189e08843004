/*
 * Changes the status of a device work order, optionally with a remark. Two request types share the
 * EQ_task_id and EQ_task_status_key keys, and the second also sends EQ_task_status_remarks. Either
 * one is answered by ProductionChangeTaskResponse, whose data is a plain String.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;

import java.util.Map;

/**
 * @Description: 修改设备工单状态和状态备注
 */

public class ProductionChangeTaskDto {
    public static class ProductionChangeTaskRequest extends PhoneRequest{
        private String EQ_task_id;
        private String EQ_task_status_key;

        /**
         * Argument order is task id, then status key; both are strings, so the compiler cannot
         * catch them being swapped.
         */
        public ProductionChangeTaskRequest(String EQ_task_id, String EQ_task_status_key) {
            this.EQ_task_id = EQ_task_id;
            this.EQ_task_status_key = EQ_task_status_key;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("EQ_task_id", EQ_task_id)
                    .add("EQ_task_status_key", EQ_task_status_key)
                    .get();
        }
    }

    /**
     * Same as ProductionChangeTaskRequest plus a remark; use this type when a status change must
     * carry a note, since the other type never sends the remarks key.
     */
    public static class ProductionChangeTaskThereRequest extends PhoneRequest{
        private String EQ_task_id;
        private String EQ_task_status_key;
        private String EQ_task_status_remarks;

        public ProductionChangeTaskThereRequest(String EQ_task_id, String EQ_task_status_key,String EQ_task_status_remarks) {
            this.EQ_task_id = EQ_task_id;
            this.EQ_task_status_key = EQ_task_status_key;
            this.EQ_task_status_remarks = EQ_task_status_remarks;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // Adds keys in task id, status key, remarks order; the remark is passed through
            // unchanged, so a null remark reaches paramBuilder as null.
            return paramBuilder.add("EQ_task_id", EQ_task_id)
                    .add("EQ_task_status_key", EQ_task_status_key)
                    .add("EQ_task_status_remarks", EQ_task_status_remarks)
                    .get();
        }
    }
    public static class ProductionChangeTaskResponse extends BaseResponse<String> {
        public ProductionChangeTaskResponse(String msg, boolean success, int statusCode, String data) {
            super(msg, success, statusCode, data);
        }
    }
}
