/*
 * Queries production line quality over a time window: qualityRequest sends query_type, start_date
 * and end_date, and qualityResponse carries a QualityModel.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.QualityModel;

import java.util.Map;

/**
 * Description : 产线质量
 */
public class QualityDto {
    public static class qualityResponse extends BaseResponse<QualityModel> {
        public qualityResponse(String msg, boolean success, int statusCode, QualityModel data) {
            super(msg, success, statusCode, data);
        }
    }

    public static class qualityRequest extends PhoneRequest {
        /**
         * Public fields that getQueryMap reads when it runs, so edits made after construction
         * change what is sent.
         */
        public String query_type;
        public String start_date;
        public String end_date;

        public qualityRequest(String query_type, String start_date, String end_date) {
            this.query_type = query_type;
            this.start_date = start_date;
            this.end_date = end_date;
        }

        /**
         * Builds the same three keys as the ProductionDto requests; the values pass through
         * paramBuilder unchanged.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("query_type", query_type)
                    .add("start_date", start_date)
                    .add("end_date", end_date)
                    .get();
        }
    }
}
