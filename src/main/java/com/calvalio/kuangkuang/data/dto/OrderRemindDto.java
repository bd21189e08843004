/*
 * Requests one page of order reminders. Page and rows are kept as ints and sent under the page and
 * rows keys, and the response carries an OrderRemindBean for that page.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.OrderRemindBean;

import java.util.Map;

public class OrderRemindDto {
    public static class OrderRemindListRequest extends PhoneRequest {
        private int page;
        private int rows;

        /**
         * Takes page first, then rows; both are plain ints with no range check, so swapping them
         * silently asks for a different slice.
         */
        public OrderRemindListRequest(int page, int rows) {
            this.page = page;
            this.rows = rows;
        }

        /**
         * The int values are handed to paramBuilder as they are; for example new
         * OrderRemindListRequest(2, 20) yields page=2 and rows=20.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("page", page)
                    .add("rows", rows)
                    .get();
        }
    }
    public static class OrderRemindListResponse extends BaseResponse<OrderRemindBean> {
        public OrderRemindListResponse(String msg, boolean success, int statusCode, OrderRemindBean data) {
            super(msg, success, statusCode, data);
        }
    }
}
