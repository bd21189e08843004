/*
 * Holds the types for fetching a brief report within a date range. The request sends its start and
 * end dates as query parameters, and the reply carries a BriefReport model.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.BriefReport;

import java.util.Map;

/**
 * <b> Description: </b> 简报的Dto类<br>
 */

public class BriefingDto {

    public static class BriefingResponse extends BaseResponse<BriefReport> {
        public BriefingResponse(String msg, boolean success, int code, BriefReport arr) {
            super(msg, success, code, arr);
        }
    }

    //请求信息按时间过滤
    public static class BriefingRequest extends PhoneRequest {
        private String startDate;
        private String endDate;

        /**
         * @param startDate 开始时间（前端说不传入截止时间及当前），
         * @param endDate 截止时间，当前
         */
        public BriefingRequest(String startDate, String endDate) {
            super();
            this.startDate = startDate;
            this.endDate = endDate;
        }


        @Override
        public Map<String, Object> getQueryMap() {
                // The camelCase fields are sent under snake_case keys, start_date and end_date.
                // The values are passed through unchanged, so the caller decides their format.
                return paramBuilder.add("start_date",startDate).add("end_date",endDate).get();
        }
    }

}
