/*
 * Pages through the log of one production work order: the request sends EQ_task_id with page and
 * rows, and the reply is a TimeLineModel holding that page.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.TimeLineModel;

import java.util.Map;

/**
 * @Description: 生产工单日志
 */

public class ProductionTaskLogDto {
    public static class ProductionTaskLogRequest extends PhoneRequest {
        private String EQ_task_id;
        private String page;
        private String rows;

        /**
         * Arguments are task id, page and rows, all strings; for example ("5", "1", "10") asks for
         * page 1 with 10 rows for EQ_task_id=5.
         */
        public ProductionTaskLogRequest(String EQ_task_id, String page, String rows) {
            this.EQ_task_id = EQ_task_id;
            this.page = page;
            this.rows = rows;
        }

        /**
         * Keys are added in task, page, rows order through the shared paramBuilder; values go in
         * unchanged, with no parsing of the paging strings.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("EQ_task_id", EQ_task_id)
                    .add("page", page)
                    .add("rows", rows)
                    .get();
        }
    }

    public static class ProductionTaskLogResponse extends BaseResponse<TimeLineModel> {
        public ProductionTaskLogResponse(String msg, boolean success, int statusCode, TimeLineModel data) {
            super(msg, success, statusCode, data);
        }
    }
}
