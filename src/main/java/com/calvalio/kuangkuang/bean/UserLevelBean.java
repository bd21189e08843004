/*
 * Serializable reply with a status code and a nested DataBean holding the role type as a string.
 * Both the data object and the role type are null until set.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

/**
 * /app/role/findRole 的回答
 */
public class UserLevelBean implements Serializable {

    private String statusCode;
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

        private String role_type;

        public String getRole_type() {
            return role_type;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }
    }
}
