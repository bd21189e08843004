/*
 * Pairs a request that adds no parameters of its own with a response whose data is a list of
 * ContactBean items.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.ContactBean;

import java.util.List;
import java.util.Map;

public class OrderContactDto {
    public static class OrderContactRequest extends PhoneRequest {
        /**
         * Overrides only to return the inherited PhoneRequest map unchanged, so whatever that base
         * class supplies is all the request sends.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return super.getQueryMap();
        }
    }
    public static class OrderContactResponse extends BaseResponse<List<ContactBean>> {
        public OrderContactResponse(String msg, boolean success, int statusCode, List<ContactBean> data) {
            super(msg, success, statusCode, data);
        }
    }
}
