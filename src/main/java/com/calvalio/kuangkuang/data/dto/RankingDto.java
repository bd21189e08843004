/*
 * Fetches the ranking of production leads over a time window: getRankingRequest sends query_type,
 * start_date and end_date, and getRankingResponse carries a list of RankingProductionListModel
 * entries.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.RankingProductionListModel;

import java.util.List;
import java.util.Map;

/**
 * @Description:生产负责人排行数据接口
 */

public class RankingDto {
    public static class getRankingRequest extends PhoneRequest{

        /**
         * Private and set only in the constructor, unlike the public fields of the other
         * query_type requests, so the values cannot be changed from outside once the request is
         * built.
         */
        private String query_type;
        private String start_date;
        private String end_date;

        public getRankingRequest(String query_type, String start_date, String end_date) {
            this.query_type = query_type;
            this.start_date = start_date;
            this.end_date = end_date;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("query_type", query_type)
                    .add("start_date", start_date)
                    .add("end_date", end_date)
                    .get();
        }
    }

    public static class getRankingResponse extends BaseResponse<List<RankingProductionListModel>> {
        public getRankingResponse(String msg, boolean success, int statusCode, List<RankingProductionListModel> data) {
            super(msg, success, statusCode, data);
        }
    }
}
