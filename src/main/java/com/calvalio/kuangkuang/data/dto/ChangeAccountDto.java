/*
 * Holds the types for moving an account from one phone number to another. The request sends the
 * new number, the old number and a verification code as query parameters, and the reply carries a
 * String.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;

import java.util.Map;

public class ChangeAccountDto {
    public static class changeAccountResponse extends BaseResponse<String> {
        public changeAccountResponse(String msg, boolean success, int code, String data) {
            super(msg, success, code, data);
        }
    }

    public static class changeAccountRequest  extends PhoneRequest {
        private String newPhone;
        private String oldPhone;
        private String code;

        public changeAccountRequest(String newPhone, String oldPhone, String code) {
            this.newPhone = newPhone;
            this.oldPhone = oldPhone;
            this.code = code;
        }

        /**
         * The keys keep the camelCase field names newPhone and oldPhone, unlike the snake_case
         * keys used by many other requests here.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("newPhone", newPhone)
                    .add("oldPhone", oldPhone)
                    .add("code", code).get();
        }
    }
}
