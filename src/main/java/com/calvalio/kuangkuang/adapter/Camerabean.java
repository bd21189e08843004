/*
 * Serializable holder for one camera entry with five string properties: id, number, name, user
 * name and password. Each has a plain getter and setter with no checks, every value starts null,
 * and being Serializable lets a bean be put into an Intent extra or Bundle.
 */
package com.calvalio.kuangkuang.adapter;

import java.io.Serializable;

/**
 * 摄像头列表的一项
 */
public class Camerabean implements Serializable {

    private String id;
    private String camera_no;
    private String camera_name;
    private String username;
    private String password;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCamera_no() {
        return camera_no;
    }

    public void setCamera_no(String camera_no) {
        this.camera_no = camera_no;
    }

    public String getCamera_name() {
        return camera_name;
    }

    public void setCamera_name(String camera_name) {
        this.camera_name = camera_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
