/*
 * Fetches one page of the production line list: page and rows are held as strings and sent under
 * the page and rows keys, and the reply is a ProductionListModel.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.ProductionListModel;

import java.util.Map;

/**
 * @Description: 生产列表
 */

public class ProductionListDto {
    public static class ProductionLineListRequest extends PhoneRequest {
        /**
         * Page and rows are strings here, unlike the int paging in OrderRemindDto, so callers
         * convert numbers themselves and no numeric check happens.
         */
        public String page;
        public String rows;
        public ProductionLineListRequest(String page, String rows) {
            this.page = page;
            this.rows = rows;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("page", page)
                    .add("rows", rows)
                    .get();
        }
    }

    public static class ProductionLineListResponse extends BaseResponse<ProductionListModel> {
        public ProductionLineListResponse(String msg, boolean success, int statusCode, ProductionListModel data) {
            super(msg, success, statusCode, data);
        }
    }
}
