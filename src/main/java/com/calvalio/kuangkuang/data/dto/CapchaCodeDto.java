/*
 * Holds the types for requesting an SMS captcha: the country code and phone number are sent as
 * query parameters, and the reply carries a CaptchaCode model.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.CaptchaCode;

import java.util.Map;

/**
 * <b> Description: </b> 验证码Dto类<br>
 */

public class CapchaCodeDto {

    public static class SendCaptchaCodeResponse extends BaseResponse<CaptchaCode> {
        public SendCaptchaCodeResponse(String msg, boolean success, int code, CaptchaCode arr) {
            super(msg, success, code, arr);
        }
    }


    public static class SendCaptchaCodeRequest extends PhoneRequest {

    	//国家代码
    	private String countryCode;
    	
    	//手机号
    	private String phone;
        /**
         * This constructor copies the phone field inherited from PhoneRequest into the local phone
         * field, which hides it, so getQueryMap sends the inherited value.
         */
        public SendCaptchaCodeRequest(String countryCode) {
			super();
			this.countryCode = countryCode;
			this.phone=super.phone;
		}
        
        /**
         * Use this form to send a captcha to a number other than the one PhoneRequest holds.
         */
        public SendCaptchaCodeRequest(String countryCode, String phone) {
			super();
			this.countryCode = countryCode;
			this.phone = phone;
		}
        
		@Override
		public Map<String, Object> getQueryMap() {
			return paramBuilder.add("countryCode", countryCode).add("phone", phone).get();
		}
    	
    	
    }


}
