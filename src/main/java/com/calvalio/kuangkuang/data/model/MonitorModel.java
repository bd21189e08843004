/*
 * Read-only record of one camera's id, number, name and password; nothing in the class assigns
 * them, so each getter returns null until filled reflectively.
 */
package com.calvalio.kuangkuang.data.model;

/**
 * 用户的一个摄像头
 */
public class MonitorModel {

    private String id;
    private String camera_no;
    private String camera_name;
    private String password;

    public String getId() {
        return id;
    }

    public String getCamera_no() {
        return camera_no;
    }

    public String getCamera_name() {
        return camera_name;
    }

    public String getPassword() {
        return password;
    }
}
