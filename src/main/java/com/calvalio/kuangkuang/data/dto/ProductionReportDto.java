/*
 * Submits a work report for one task. The request carries the actual worker, the bad and good
 * product amounts and the task id, and the response data is a String.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;

import java.util.Map;

/**
 * @Description: 提交报工接口
 */

public class ProductionReportDto {
    public static class ProductionReportRequest extends PhoneRequest{
        /**
         * Fields are package-private and set once by the constructor; amounts stay strings, so no
         * numeric parsing or range check is done here.
         */
        String actual_production_person;
        String badProductAmount;
        String goodProductAmount;
        String task_id;
        /**
         * Task id comes first in the constructor but last in the map; for example ("7", "p", "1",
         * "9") sends badProductAmount=1, goodProductAmount=9, id=7.
         */
        public ProductionReportRequest(String task_id,String actual_production_person, String badProductAmount, String goodProductAmount) {
            this.actual_production_person = actual_production_person;
            this.badProductAmount = badProductAmount;
            this.goodProductAmount = goodProductAmount;
            this.task_id = task_id;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // task_id is sent under the key id, not task_id.
            return paramBuilder.add("actual_production_person", actual_production_person)
                    .add("badProductAmount",badProductAmount)
                    .add("goodProductAmount",goodProductAmount)
                    .add("id",task_id)
                    .get();
        }
    }

    public static class ProductionReportResponse extends BaseResponse<String> {
        public ProductionReportResponse(String msg, boolean success, int statusCode, String data) {
            super(msg, success, statusCode, data);
        }
    }
}
