/*
 * Groups the requests and responses for the user's own account screens: resetting a password by
 * phone and code, changing a password, sending and checking the reset code, reading and updating
 * contact info, and reading company info. Every request extends PhoneRequest. Each one except
 * CompanyInfoRequest adds its own keys to the inherited paramBuilder. Several requests declare
 * their own phone field, while ChangePasswordRequest uses the inherited one. Responses carry a
 * BackStatus, a String, a ContactsInfo or a CompanyInfo.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.BackStatus;
import com.calvalio.kuangkuang.data.model.CompanyInfo;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

import java.util.Map;

/**
 * 请求/返回封装Dto内部类
 */

public class MineDto {

    /**
     * 重置密码
     */
    public static class ResetPasswordRequest extends PhoneRequest {

        private String captchaCode;
        private String newPassword;
        /**
         * This private phone hides the phone field inherited from PhoneRequest, so the map gets
         * the number passed to the constructor.
         */
        private String phone;

        /**
         * Arguments come as code, new password, phone and are sent as code, pwd and phone. This is
         * the same pwd key that login and register use in KuangDto.
         */
        public ResetPasswordRequest(String captchaCode, String newPassword, String phone) {
            this.captchaCode = captchaCode;
            this.newPassword = newPassword;
            this.phone = phone;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return super.paramBuilder
                    .add("code", captchaCode)
                    .add("pwd", newPassword)
                    .add("phone", phone)
                    .get();
        }
    }


    public static  class ResetPasswordResponse extends BaseResponse<BackStatus> {

        public ResetPasswordResponse(String msg, boolean success, int errorCode, BackStatus key) {
            super(msg, success, errorCode, key);
        }
    }

    /**
     * 修改密码
     */
    public static class ChangePasswordRequest extends PhoneRequest {

        private String oldPwd;
        private  String newPwd;

        public ChangePasswordRequest(String oldPassword, String newPassword) {
            this.oldPwd = oldPassword;
            this.newPwd = newPassword;

        }
        @Override
        public Map<String, Object> getQueryMap() {
            // This class declares no phone field, so phone refers to the one inherited from
            // PhoneRequest, not to anything passed to the constructor. It is sent beside oldPwd
            // and newPwd.
            return super.paramBuilder
                    .add("oldPwd", oldPwd)
                    .add("newPwd", newPwd)
                    .add("phone",phone)
                    .get();
        }
    }

    /**
     * Unlike the reset response, the data here is a String.
     */
    public static  class ChangePasswordResponse extends BaseResponse<String> {

        public ChangePasswordResponse(String msg, boolean success, int errorCode, String key) {
            super(msg, success, errorCode, key);
        }
    }

    public static class ResetPasswordSendCodeRequest extends PhoneRequest {

        private String phone;
        private String countryCode;

        /**
         * The second argument is a country code and goes out as countryCode, matching
         * SendCodeRequest in KuangDto.
         */
        public ResetPasswordSendCodeRequest(String phoneNumber, String code) {
            this.phone = phoneNumber;
            countryCode = code;
        }


        @Override
        public Map<String, Object> getQueryMap() {
            return super.paramBuilder
                    .add("phone", phone)
                    .add("countryCode", countryCode)
                    .get();
        }
    }


    public static  class ResetPasswordSendCodeResponse extends BaseResponse<BackStatus> {

        public ResetPasswordSendCodeResponse(String msg, boolean success, int errorCode, BackStatus key) {
            super(msg, success, errorCode, key);
        }
    }

    public static class ResetPasswordCheckCodeRequest extends PhoneRequest {

        private String phone;
        private String code;

        public ResetPasswordCheckCodeRequest(String phoneNumber, String code) {
            this.phone = phoneNumber;
            this.code = code;
        }


        @Override
        public Map<String, Object> getQueryMap() {
            // Uses the same keys as CheckCodeRequest in KuangDto, phone and code, but the
            // response's data is a String rather than a BackStatus.
            return super.paramBuilder
                    .add("phone", phone)
                    .add("code", code)
                    .get();
        }
    }

    public static  class ResetPasswordCheckCodeResponse extends BaseResponse<String> {

        public ResetPasswordCheckCodeResponse(String msg, boolean success, int errorCode, String key) {
            super(msg, success, errorCode, key);
        }
    }



    /**
     * 通过用户名获取联系人信息
     */
    public static class ContactsInfoRequest extends PhoneRequest {
        private String username;

        public ContactsInfoRequest(String username) {
            this.username = username;
        }


        @Override
        public Map<String, Object> getQueryMap() {
            // The username is sent under the key user_name.
            return super.paramBuilder
                    .add("user_name", username)
                    .get();
        }
    }

    public static  class ContactsInfoResponse extends BaseResponse<ContactsInfo> {

        public ContactsInfoResponse(String msg, boolean success, int errorCode, ContactsInfo key) {
            super(msg, success, errorCode, key);
        }
    }

    public static class CompanyInfoRequest extends PhoneRequest {

        /**
         * Overrides getQueryMap only to call the parent, so the map is whatever PhoneRequest
         * builds and no company id is added.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return super.getQueryMap();
        }
    }


    /**
     * 获取公司信息
     */
    public static class CompanInfoResponse extends BaseResponse<CompanyInfo> {

        public CompanInfoResponse(String msg, boolean success, int errorCode, CompanyInfo data) {
            super(msg, success, errorCode, data);
        }
    }

    /**
     * 更新联系人信息
     */

    public static class UPdateContactsInfoRequest extends PhoneRequest {
        private String id;
        private String head_icon;
        private String nickname;
        private String mobile ;
        private String sex;
        private String birthday ;

        /**
         * Takes id first, then head_icon, nickname, mobile, sex, birthday. head_icon is sent under
         * avatar_url; all other keys match the field names.
         */
        public UPdateContactsInfoRequest(String id,String head_icon, String nickname, String mobile, String sex, String birthday) {
            this.head_icon = head_icon;
            this.nickname = nickname;
            this.mobile = mobile;
            this.sex = sex;
            this.birthday = birthday;
            this.id=id;

        }


        @Override
        public Map<String, Object> getQueryMap() {
            return super.paramBuilder
                    .add("id", id)
                    .add("avatar_url", head_icon)
                    .add("nickname", nickname)
                    .add("mobile", mobile)
                    .add("sex", sex)
                    .add("birthday", birthday)
                    .get();
        }
    }


    /**
     * The response's data is a BackStatus, as with the reset response.
     */
    public static  class UpdateContactsInfoResponse extends BaseResponse<BackStatus> {

        public UpdateContactsInfoResponse(String msg, boolean success, int errorCode, BackStatus key) {
            super(msg, success, errorCode, key);
        }

    }






}
