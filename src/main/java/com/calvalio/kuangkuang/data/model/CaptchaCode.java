/*
 * Immutable record of a phone number, a code and a send time, set once in the constructor and read
 * through getters only. Gson reads and writes phoneNum under the JSON key phoneNO.
 */
package com.calvalio.kuangkuang.data.model;

import com.google.gson.annotations.SerializedName;

public class CaptchaCode {

    @SerializedName("phoneNO")
    private String phoneNum;
    private String code;
    private String sendTime;

    public CaptchaCode(String phoneNum, String code, String sendTime) {
        this.phoneNum = phoneNum;
        this.code = code;
        this.sendTime = sendTime;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getCode() {
        return code;
    }

    public String getSendTime() {
        return sendTime;
    }

}
