/*
 * Looks up the user's device list filtered by one text value: the request sends that value under
 * like_ue_property, and the response wraps a list of DeviceListItemBean.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.DeviceListItemBean;

import java.util.List;
import java.util.Map;

/**
 * @Description: 获取用户设备列表
 */

public class OrderUEDto {
    public static class OrderGetUserEquipmentRequest extends PhoneRequest{
        /**
         * The filter value is stored exactly as passed; nothing here adds wildcards or trims it.
         */
        private String like_ue_property;

        public OrderGetUserEquipmentRequest(String like_ue_property) {
            this.like_ue_property = like_ue_property;
        }

        /**
         * Builds a one-entry map through paramBuilder, with the literal like_ue_property as its
         * key.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("like_ue_property", like_ue_property).get();
        }
    }

    public static class OrderGetUserEquipmentResponse extends BaseResponse<List<DeviceListItemBean>> {
        public OrderGetUserEquipmentResponse(String msg, boolean success, int statusCode, List<DeviceListItemBean> data) {
            super(msg, success, statusCode, data);
        }
    }
}
