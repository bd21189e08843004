/*
 * Serializable reply with a status code and a nested DataBean that holds the code string.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

/**
 * 发送验证码的回答
 */
public class CodeBean implements Serializable {

    private String statusCode;
    /**
     * Null until set, so callers must check it before calling getCode.
     */
    private DataBean data;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
