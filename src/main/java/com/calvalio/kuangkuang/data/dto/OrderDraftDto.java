/*
 * Defines request and response types for listing order drafts and for deleting one. Both requests
 * add no parameters and return the PhoneRequest map as is. The list response carries an
 * OrderDraftsBean and the delete response a plain String.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.OrderDraftsBean;

import java.util.Map;

public class OrderDraftDto {
    public static class OrderDraftRequest extends PhoneRequest{

        /**
         * Returns the inherited map unchanged, so the draft list call sends only what PhoneRequest
         * supplies.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return super.getQueryMap();
        }
    }

    public static class OrderDraftResponse extends BaseResponse<OrderDraftsBean> {

        public OrderDraftResponse(String msg, boolean success, int statusCode, OrderDraftsBean data) {
            super(msg, success, statusCode, data);
        }
    }

    public static class OrderDraftDeleteRequest extends PhoneRequest{

        /**
         * Also returns the inherited map unchanged; this type holds no fields of its own.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return super.getQueryMap();
        }
    }

    public static class OrderDraftDeleteResponse extends BaseResponse<String>{

        public OrderDraftDeleteResponse(String msg, boolean success, int statusCode, String data) {
            super(msg, success, statusCode, data);
        }
    }
}
