/*
 * Holds one file address string, readable and writable through its getter and setter.
 */
package com.calvalio.kuangkuang.data.model;

/**
 * 上传文件后服务器给出的地址
 */
public class UploadImageBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
