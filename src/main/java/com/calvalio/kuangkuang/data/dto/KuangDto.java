/*
 * Defines the account-flow messages: login, registration, sending and checking a code, setting
 * user info, and checking whether a phone number is registered. Every request except
 * RegisterRequest extends BaseRequest, overrides isLogin, and builds its parameters with the
 * inherited paramBuilder. RegisterRequest extends nothing and builds a plain HashMap itself.
 * Responses carry either a String or a BackStatus.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseRequest;
import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.data.model.BackStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求/返回封装Dto内部类
 */

public class KuangDto {
    public static class LoginRequest extends BaseRequest {

        private String phone;
        private String password;

        /**
         * LoginRequest is the only request in this file whose isLogin returns true; the others
         * override it to return false.
         */
        @Override
        protected boolean isLogin() {
            return true;
        }

        public LoginRequest(String user, String pwd) {
            this.phone = user;
            this.password = pwd;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // The password field is sent under the key pwd and the phone under phone.
            return super.paramBuilder
                    .add("phone", phone)
                    .add("pwd", password)
                    .get();
        }
    }

    public static  class LoginResponse extends BaseResponse<String> {

        /**
         * The data slot is a plain String here, passed to BaseResponse with the message, flag and
         * code.
         */
        public LoginResponse(String msg, boolean success, int errorCode, String key) {
            super(msg, success, errorCode, key);
        }
    }

    /**
     * 注册
     */
    public static class RegisterRequest  {

        private String phoneNumber;
        private String captchaCode;
        private String password;

        /**
         * Argument order is phone, password, code, while the fields are assigned code first. The
         * order of assignment has no effect on the result.
         */
        public RegisterRequest(String phone, String pwd, String code) {
            this.captchaCode = code;
            this.phoneNumber = phone;
            this.password = pwd;
        }


        /**
         * Because RegisterRequest extends nothing, there is no paramBuilder to use. The
         * double-brace idiom creates an anonymous HashMap subclass, filled in its initializer,
         * which holds a reference to this request. A new map is built on each call, with the keys
         * code, phone and pwd.
         */
        public Map<String, Object> getQueryMap() {
            return new HashMap<String, Object>() {{
                put("code", captchaCode);
                put("phone", phoneNumber);
                put("pwd", password);
            }};
        }
    }


    public static  class RegisterResponse extends BaseResponse<BackStatus> {

        public RegisterResponse(String msg, boolean success, int errorCode, BackStatus key) {
            super(msg, success, errorCode, key);
        }
    }




    /**
     * 获取验证码
     */
    public static class SendCodeRequest extends BaseRequest {

        private String phone;
        private String code;

        @Override
        protected boolean isLogin() {
            return false;
        }

        public SendCodeRequest(String phoneNumber, String code) {
            this.phone = phoneNumber;
            this.code = code;
        }


        @Override
        public Map<String, Object> getQueryMap() {
            // The second constructor argument is sent as countryCode. Here "code" means a country
            // code, not the code checked by CheckCodeRequest.
            return super.paramBuilder
                    .add("phone", phone)
                    .add("countryCode", code)
                    .get();
        }
    }


    public static  class SendCodeResponse extends BaseResponse<BackStatus> {

        public SendCodeResponse(String msg, boolean success, int errorCode, BackStatus key) {
            super(msg, success, errorCode, key);
        }
    }

    /**
     * 验证验证码
     */
    public static class CheckCodeRequest extends BaseRequest {

        private String phone;
        private String code;

        @Override
        protected boolean isLogin() {
            return false;
        }

        public CheckCodeRequest(String phoneNumber, String code) {
            this.phone = phoneNumber;
            this.code = code;
        }


        @Override
        public Map<String, Object> getQueryMap() {
            // Sends the phone with the code argument, under the keys phone and code.
            return super.paramBuilder
                    .add("phone", phone)
                    .add("code",code)
                    .get();
        }
    }


    public static  class ChcekCodeResponse extends BaseResponse<BackStatus> {

        public ChcekCodeResponse(String msg, boolean success, int errorCode, BackStatus key) {
            super(msg, success, errorCode, key);
        }
    }

    /**
     * 设置用户信息
     */

    public static class SetInfoRequest extends BaseRequest {

        private String display_name;
        private String company_name;
        private String platform;
        private String account;

        @Override
        protected boolean isLogin() {
            return false;
        }

        /**
         * displayName and companyName land in the snake_case fields display_name and company_name,
         * which are also the map keys. platform and account keep their names.
         */
        public SetInfoRequest(String displayName, String companyName, String platform, String account) {
            display_name=displayName;
            company_name=companyName;
            this.platform=platform;
            this.account=account;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return super.paramBuilder
                    .add("display_name", display_name)
                    .add("company_name", company_name)
                    .add("platform", platform)
                    .add("account", account)
                    .get();
        }
    }


    public static  class SetInfoResponse extends BaseResponse<BackStatus> {

        public SetInfoResponse(String msg, boolean success, int errorCode, BackStatus key) {
            super(msg, success, errorCode, key);
        }
    }

    /**
     * 验证电话号码是否注册
     */
    public static class ISRegditRequest extends BaseRequest {

        private String phone;


        @Override
        protected boolean isLogin() {
            return false;
        }

        public ISRegditRequest(String phoneNumber) {
            this.phone = phoneNumber;

        }


        /**
         * Sends the phone number as the single key phone.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return super.paramBuilder
                    .add("phone", phone)
                    .get();
        }
    }


    public static  class ISRegditResponse extends BaseResponse<BackStatus> {

        public ISRegditResponse(String msg, boolean success, int errorCode, BackStatus key) {
            super(msg, success, errorCode, key);
        }
    }

}
