/*
 * Serializable reply with a status code and a data field held as a plain string rather than a
 * nested object.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

/**
 * 登录（核对密码）的回答
 */
public class LoginBean implements Serializable {

    private String statusCode;
    private String data;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
