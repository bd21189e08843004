/*
 * Holds the types for WorkbenchApi.changeOrderStatus. The request sends an order id and a target
 * status key, and the reply carries a String payload.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;

import java.util.Map;

public class ChangeOrderDto {
    public static class ChangeOrderResponse extends BaseResponse<String> {
        public ChangeOrderResponse(String msg, boolean success, int code, String data) {
            super(msg, success, code, data);
        }
    }

    public static class ChangeOrderRequest  extends PhoneRequest {
        private String EQ_order_id;
        private String order_status_key;

        public ChangeOrderRequest(String EQ_order_id, String order_status_key) {
            this.EQ_order_id = EQ_order_id;
            this.order_status_key = order_status_key;
        }

        /**
         * The order id goes out under the key EQ_order_id, prefix included, and the status under
         * order_status_key.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("EQ_order_id", EQ_order_id)
                    .add("order_status_key", order_status_key).get();
        }
    }
}
