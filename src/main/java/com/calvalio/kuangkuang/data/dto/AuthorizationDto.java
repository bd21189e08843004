/*
 * Builds the parameters for an authorization call on a device number. The phone and key are read
 * from PrefserHelper each time the map is built, and the number comes from the constructor. The
 * reply carries a String.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.util.EncryptUtils;
import com.calvalio.kuangkuang.data.PrefserHelper;

import java.util.HashMap;
import java.util.Map;

public class AuthorizationDto {
    public static class Response extends BaseResponse<String> {
        public Response(String msg, boolean success, int code, String key) {
            super(msg, success, code, key);
        }
    }

    public static class AuthorizationRequest {
        private String scDevNo;

        public AuthorizationRequest(String scDevNo) {
            this.scDevNo = scDevNo;
        }

        public Map<String, Object> getQueryMap() {
            // Uses double-brace initialization, an anonymous HashMap subclass with an instance
            // initializer, which keeps a reference to the enclosing request.
            return new HashMap<String, Object>() {{
                String phone = PrefserHelper.getUserName();
                String key = PrefserHelper.getUserKey();
                EncryptUtils.encryptMD5ToString(key);
                put("key", key);
                put("phone", phone);
                put("scDevNo", scDevNo);
            }};
        }
    }

}
