/*
 * Two ways to request one page of tasks, by base status or by an exact status key. Both are
 * answered with TaskListResponse, whose payload is a TaskBean. Each request sends its filter plus
 * page and rows when its query map is built.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.TaskBean;

import java.util.Map;

public class TaskListDto {

    public static class TaskListBaseRequest extends PhoneRequest {

        private String baseTaskStatus;

        /**
         * The page number and page size stay strings and are sent unparsed, so no range check
         * happens here.
         */
        private String page;

        private String rows;

        public TaskListBaseRequest(String baseTaskStatus, String page, String rows) {
            this.baseTaskStatus = baseTaskStatus;
            this.page = page;
            this.rows = rows;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("baseTaskStatus", baseTaskStatus)
                    .add("page",page)
                    .add("rows",rows)
                    .get();
        }
    }

    /**
     * Differs from TaskListBaseRequest only in its filter key, search_EQ_task_status_key instead
     * of baseTaskStatus; page and rows are sent the same way.
     */
    public static class TaskListEQRequest extends PhoneRequest {

        private String search_EQ_task_status_key;

        private String page;

        private String rows;

        public TaskListEQRequest(String search_EQ_task_status_key, String page, String rows) {
            this.search_EQ_task_status_key = search_EQ_task_status_key;
            this.page = page;
            this.rows = rows;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("search_EQ_task_status_key", search_EQ_task_status_key)
                    .add("page",page)
                    .add("rows",rows)
                    .get();
        }
    }


    public static class TaskListResponse extends BaseResponse<TaskBean> {

        public TaskListResponse(String msg, boolean success, int code, TaskBean obj) {
            super(msg, success, code, obj);
        }
    }
}
