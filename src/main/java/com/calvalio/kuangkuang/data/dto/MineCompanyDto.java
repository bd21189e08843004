/*
 * Pairs a request that sends one id, through the inherited paramBuilder, with a response whose
 * data is a MiniCompanyInfo.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.MiniCompanyInfo;

import java.util.Map;

/**
 * 请求/返回封装Dto内部类
 */

public class MineCompanyDto {

    public static class MineCompanyRequest extends PhoneRequest {

        /**
         * Package-private, unlike the private fields of sibling requests. getQueryMap sends it
         * under the key id.
         */
        String id;
        public MineCompanyRequest(String id) {
            this.id = id;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("id", id).get();
        }
    }

    public static  class MineCompanyResponse extends BaseResponse<MiniCompanyInfo> {

        public MineCompanyResponse(String msg, boolean success, int errorCode, MiniCompanyInfo data) {
            super(msg, success, errorCode, data);
        }
    }


}
