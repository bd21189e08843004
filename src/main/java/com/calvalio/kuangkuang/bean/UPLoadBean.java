/*
 * Serializable reply with a status code and a nested DataBean whose url field holds the uploaded
 * file's address.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

/**
 * 上传文件的回答：data.url 为文件地址
 */
public class UPLoadBean implements Serializable {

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

        /**
         * Null until set, so callers must check both getData and getUrl before use.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
