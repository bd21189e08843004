/*
 * Carries two queries over the same time window: operation analysis data, returned as
 * OperationAnalysisModel, and score data, returned as ScoreModel. Both request types hold
 * query_type, start_date and end_date as public strings and put them into the map under the same
 * three keys, so the two differ only in class, not in the parameters they send.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.OperationAnalysisModel;
import com.calvalio.kuangkuang.data.model.ScoreModel;

import java.util.Map;

/**
 * @description: 运营分析与评分数据
 */

public class ProductionDto {
    public static class ProductionResponse extends BaseResponse<OperationAnalysisModel> {
        public ProductionResponse(String msg, boolean success, int statusCode, OperationAnalysisModel data) {
            super(msg, success, statusCode, data);
        }
    }

    public static class ProductionRequest extends PhoneRequest {
        /**
         * Public and mutable; getQueryMap reads the fields when it runs, so a change made after
         * construction but before that call is what gets sent.
         */
        public String query_type;
        public String start_date;
        public String end_date;

        /**
         * Takes query_type first, then the start and end dates; no format or order check is made,
         * so an end date before the start date is passed on unchanged.
         */
        public ProductionRequest(String query_type, String start_date, String end_date) {
            this.query_type = query_type;
            this.start_date = start_date;
            this.end_date = end_date;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("query_type", query_type)
                    .add("start_date", start_date)
                    .add("end_date", end_date)
                    .get();
        }
    }


    public static class ScoreDataResponse extends BaseResponse<ScoreModel> {
        public ScoreDataResponse(String msg, boolean success, int statusCode, ScoreModel data) {
            super(msg, success, statusCode, data);
        }
    }

    /**
     * Sends exactly the same three keys, in the same order, as ProductionRequest.
     */
    public static class ScoreDataRequest extends PhoneRequest {
        public String query_type;
        public String start_date;
        public String end_date;

        public ScoreDataRequest(String query_type, String start_date, String end_date) {
            this.query_type = query_type;
            this.start_date = start_date;
            this.end_date = end_date;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("query_type", query_type)
                    .add("start_date", start_date)
                    .add("end_date", end_date)
                    .get();
        }
    }
}
