/*
 * Request and reply for uploading images. The request adds no parameters of its own, and its
 * getQueryMap returns the PhoneRequest map unchanged. The reply carries a list of UploadImageBean
 * entries.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.util.List;
import java.util.Map;

public class UPloadImageDto {
    public static class UPloadImageResponse extends BaseResponse<List<UploadImageBean>> {

        public UPloadImageResponse(String msg, boolean success, int code, List<UploadImageBean> obj) {
            super(msg, success, code, obj);
        }
    }

    public static class UPloadImageRequest extends PhoneRequest {

        @Override
        public Map<String, Object> getQueryMap() {
            return super.getQueryMap();
        }
    }
}
