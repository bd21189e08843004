/*
 * Request and reply for sending a new phone number together with its country code. The request
 * stores both strings and emits them under "newPhone" and "countryCode" when its query map is
 * built, and the reply carries a String payload.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;

import java.util.Map;

public class SendNewPhoenDto {

    public static class SendNewPhoneResponse extends BaseResponse<String> {

        public SendNewPhoneResponse(String msg, boolean success, int code, String obj) {
            super(msg, success, code, obj);
        }
    }

    public static class SendNewPhoneRequest extends PhoneRequest {
        private String newPhone;

        private String countryCode;

        /**
         * Both values go out exactly as given; neither is checked or trimmed here.
         */
        public SendNewPhoneRequest(String newPhone, String countryCode) {
            this.newPhone = newPhone;
            this.countryCode = countryCode;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("newPhone",newPhone)
                    .add("countryCode",countryCode)
                    .get();
        }
    }
}
