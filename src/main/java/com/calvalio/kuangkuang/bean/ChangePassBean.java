/*
 * Serializable reply with a status code and message; it has the same shape as BackStatus but is a
 * separate type.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

/**
 * 重置密码的回答
 */
public class ChangePassBean implements Serializable {

    private String statusCode;
    private String message;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
