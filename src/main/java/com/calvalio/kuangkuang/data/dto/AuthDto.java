/*
 * Holds the types for sending company verification: the request carries three image URLs, and the
 * reply carries a String payload. Each image must already have been uploaded so that its server
 * URL can be passed in, because only those URLs are sent. The URLs reach the server as query
 * parameters built by the inherited paramBuilder.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;

import java.util.Map;

/**
 * <b> Description: </b> 认证的Dto类<br>
 */

public class AuthDto {

    public static class AuthResponse extends BaseResponse<String> {
        public AuthResponse(String msg, boolean success, int code, String arr) {
            super(msg, success, code, arr);
        }

    }

    /**
     * The three URL fields stay fixed after construction. A null URL is passed to paramBuilder
     * unchanged.
     */
    public static class AuthRequest extends PhoneRequest {
        private String business_license_url;//营业执照url
        private String legal_person_ID_reverse_url;//法人身份证反面url
        private String legal_person_ID_front_url;//法人身份证正面url


        /**
         * @param business_license_url         营业执照照片服务器返回url
         * @param legal_person_ID_reverse_url  法人身份证反面照片服务器返回url
         * @param legal_person_ID_front_url    法人身份证正面照片服务器返回url
         */
        public AuthRequest(String business_license_url,
                           String legal_person_ID_reverse_url,
                           String legal_person_ID_front_url) {
            super();
            this.business_license_url = business_license_url;
            this.legal_person_ID_reverse_url = legal_person_ID_reverse_url;
            this.legal_person_ID_front_url = legal_person_ID_front_url;
        }
        /**
         * The query keys repeat the field names exactly, including the upper-case "ID" in the two
         * identity-card keys, so renaming a field here does not change what the server receives.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("business_license_url",business_license_url)
                    .add("legal_person_ID_reverse_url",legal_person_ID_reverse_url)
                    .add("legal_person_ID_front_url",legal_person_ID_front_url).get();
        }
    }

}
