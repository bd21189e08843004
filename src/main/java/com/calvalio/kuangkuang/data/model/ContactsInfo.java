/*
 * Contact profile record that Gson can fill: @SerializedName maps the snake_case JSON keys to
 * camelCase fields, and each field has a plain getter and setter. An instance can be built empty
 * or copied from a ContactBean, in which case the fields ContactBean lacks keep their defaults.
 * The selected flag holds per-list UI state and stays outside JSON. toString returns the name, so
 * adapters that print items show it.
 */
package com.calvalio.kuangkuang.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 联系人（用户资料），也是数据库表 CONTACTS_INFO 的实体，主键为 username
 */
public class ContactsInfo {

    private String id;
    private String username;
    private String name;
    private String nickname;
    /**
     * The annotation sets the JSON key, so renaming the Java field is harmless, but changing the
     * annotation breaks parsing.
     */
    @SerializedName("avatar_url")
    private String avatarUrl;
    private String cellphone;
    /** "0" 女，其他 男 */
    private String sex;
    private String email;
    private String address;
    @SerializedName("company_name")
    private String companyName;
    /** -1 认证失败，0 个人，1 普通，2 高级 */
    @SerializedName("company_level")
    private int companyLevel;
    @SerializedName("department_id")
    private String departmentId;
    @SerializedName("department_name")
    private String departmentName;

    /**
     * Gson skips transient fields, so selection is never read from or written to JSON and starts
     * as false.
     */
    private transient boolean selected;

    public ContactsInfo() {
    }

    /**
     * email, sex, address, company and department stay null and companyLevel stays 0; a null bean
     * throws.
     */
    public ContactsInfo(ContactBean bean) {
        this.id = bean.getID();
        this.username = bean.getUserName();
        this.name = bean.getDisplayname();
        // ContactBean has a single display name, so it fills both name and nickname.
        this.nickname = bean.getDisplayname();
        this.avatarUrl = bean.getHeadIcon();
        // The user name is the phone number, so it also serves as cellphone.
        this.cellphone = bean.getUserName();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyLevel() {
        return companyLevel;
    }

    public void setCompanyLevel(int companyLevel) {
        this.companyLevel = companyLevel;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** the name a list of leaders shows (the task modification dialog's spinner) */
    @Override
    public String toString() {
        // Returns null when name was never set, for example on an instance built with the empty
        // constructor.
        return name;
    }
}
