/*
 * Wraps a single-order lookup: the request carries one order id under the EQ_order_id query key,
 * and the response carries one OrderDetailBean.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.OrderDetailBean;

import java.util.Map;

public class OrderDetailDto {
    public static class OrderDetailRequest extends PhoneRequest {
        /**
         * Set only by the constructor and never changed, so each request object is fixed to one
         * order.
         */
        private String EQ_order_id;

        public OrderDetailRequest(String id) {
            this.EQ_order_id = id;
        }

        /**
         * Adds the id through the inherited paramBuilder chain; the literal key string, not the
         * field name, is what goes into the map.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("EQ_order_id", EQ_order_id).get();
        }
    }
    public static class OrderDetailResponse extends BaseResponse<OrderDetailBean> {
        public OrderDetailResponse(String msg, boolean success, int statusCode, OrderDetailBean data) {
            super(msg, success, statusCode, data);
        }
    }
}
