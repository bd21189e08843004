/*
 * Serializable profile of the current user: company, nickname, sex, level, avatar and mobile.
 * Every field has a plain getter and setter with no checks. Every field except the level is a
 * string.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

/**
 * /app/userSelfInfo/getSelUserInfo 的回答：当前用户的资料
 */
public class UserInfo implements Serializable {

    private String companyId;
    private String companyName;
    private String nickname;
    private String sex;
    /**
     * Boxed Integer, so it is null when unset, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer user_level;
    /**
     * An avatar reference kept as text; the bean does not check its form.
     */
    private String head_icon;
    private String mobile;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getUser_level() {
        return user_level;
    }

    public void setUser_level(Integer user_level) {
        this.user_level = user_level;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
