/*
 * Read-only contact row; ContactsInfo(ContactBean) copies it, reusing the user name as cellphone
 * and the display name as both name and nickname.
 */
package com.calvalio.kuangkuang.data.model;

/**
 * 搜索用户/工单支持人员的一行：ID、用户名（手机号，也是 IM 账号）、显示名、头像
 */
public class ContactBean {

    private String ID;
    private String userName;
    private String displayname;
    private String headIcon;

    public String getID() {
        return ID;
    }

    public String getUserName() {
        return userName;
    }

    public String getDisplayname() {
        return displayname;
    }

    public String getHeadIcon() {
        return headIcon;
    }
}
