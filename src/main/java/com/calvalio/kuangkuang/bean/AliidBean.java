/*
 * Holds three credential strings for OSS access as a serializable bean with plain getters and
 * setters. Nothing is validated, and any field never set stays null.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

/**
 * 阿里云 OSS 的凭证
 */
public class AliidBean implements Serializable {

    private String accessKeyId;
    private String accessKeySecret;
    /**
     * Goes with the key pair above; the bean does not check that all three are present.
     */
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
