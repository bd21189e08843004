/*
 * Fetches the target quantity for one production line over a date range: the request sends
 * start_date, end_date and EQ_production_line_id, and the reply is a ProductLineTargetBean.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.ProductLineTargetBean;

import java.util.Map;

/**
 * @Description:产线目标量（任务）
 */

public class ProductionTaskDto {

    public static class ProductionTaskRequest extends PhoneRequest {
        public String start_date;
        public String end_date;
        public String EQ_production_line_id;

        /**
         * Unlike ProductionEQDataRequest, there is no query_type, and the line id is the last
         * argument rather than the second.
         */
        public ProductionTaskRequest(String start_date, String end_date, String EQ_production_line_id) {
            this.start_date = start_date;
            this.end_date = end_date;
            this.EQ_production_line_id = EQ_production_line_id;
        }

        /**
         * Fields are public and read when this runs, so the map reflects any change made after
         * construction.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("start_date", start_date)
                    .add("end_date", end_date)
                    .add("EQ_production_line_id", EQ_production_line_id)
                    .get();
        }
    }

    public static class ProductionTaskResponse extends BaseResponse<ProductLineTargetBean> {
        public ProductionTaskResponse(String msg, boolean success, int statusCode, ProductLineTargetBean data) {
            super(msg, success, statusCode, data);
        }
    }
}
