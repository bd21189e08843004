/*
 * Request and reply for a paged, sorted task list filtered by a base status. Both classes are
 * inner rather than static, so each must be created through an existing TaskDto instance, for
 * example new TaskDto().new getTaskListRequest(...).
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.ProductionModel;

import java.util.Map;

public class TaskDto {
    public class getTaskListRequest extends PhoneRequest {
        private String EQ_base_task_status;

        private String page;

        private String rows;

        private String sortname;

        private String sortorder;

        public getTaskListRequest(String EQ_base_task_status, String page, String rows, String sortname, String sortorder) {
            this.EQ_base_task_status = EQ_base_task_status;
            this.page = page;
            this.rows = rows;
            this.sortname = sortname;
            this.sortorder = sortorder;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // The page, rows and sort settings are strings and pass through as given, under keys
            // that match the field names, including EQ_base_task_status. Nothing here parses or
            // range-checks them.
            return paramBuilder
                    .add("EQ_base_task_status", EQ_base_task_status)
                    .add("page",page)
                    .add("rows",rows)
                    .add("sortname",sortname)
                    .add("sortorder",sortorder)
                    .get();
        }
    }

    /**
     * Reply whose payload is a ProductionModel; like the request, it needs an enclosing TaskDto
     * instance to be constructed.
     */
    public class getTaskListResponse extends BaseResponse<ProductionModel> {

        public getTaskListResponse(String msg, boolean success, int code, ProductionModel obj) {
            super(msg, success, code, obj);
        }
    }
}
