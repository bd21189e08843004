/*
 * Serializable record of six strings, one naming a place and five holding per-state device
 * figures, built in one step by the constructor and printed by toString. All figures are kept as
 * text, so any arithmetic on them needs parsing by the caller.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

public class OnlineDeviceBean implements Serializable {

    private String tvWhere;

    private String tvRunNum;

    private String tvFixNum;

    private String standbyNum;

    private String errarNum;

    private String shutDownNum;

    /**
     * Stores each argument as given, in the same order as the fields; nulls are accepted and kept.
     */
    public OnlineDeviceBean(String tvWhere, String tvRunNum, String tvFixNum, String standbyNum, String errarNum, String shutDownNum) {
        this.tvWhere = tvWhere;
        this.tvRunNum = tvRunNum;
        this.tvFixNum = tvFixNum;
        this.standbyNum = standbyNum;
        this.errarNum = errarNum;
        this.shutDownNum = shutDownNum;
    }

    public String getTvWhere() {
        return tvWhere;
    }

    public void setTvWhere(String tvWhere) {
        this.tvWhere = tvWhere;
    }

    public String getTvRunNum() {
        return tvRunNum;
    }

    public void setTvRunNum(String tvRunNum) {
        this.tvRunNum = tvRunNum;
    }

    public String getTvFixNum() {
        return tvFixNum;
    }

    public void setTvFixNum(String tvFixNum) {
        this.tvFixNum = tvFixNum;
    }

    public String getStandbyNum() {
        return standbyNum;
    }

    public void setStandbyNum(String standbyNum) {
        this.standbyNum = standbyNum;
    }

    public String getErrarNum() {
        return errarNum;
    }

    public void setErrarNum(String errarNum) {
        this.errarNum = errarNum;
    }

    public String getShutDownNum() {
        return shutDownNum;
    }

    public void setShutDownNum(String shutDownNum) {
        this.shutDownNum = shutDownNum;
    }

    /**
     * Prints every field in single quotes, so a null appears as 'null' and an empty string as ''.
     */
    @Override
    public String toString() {
        return "OnlineDeviceBean{" +
                "tvWhere='" + tvWhere + '\'' +
                ", tvRunNum='" + tvRunNum + '\'' +
                ", tvFixNum='" + tvFixNum + '\'' +
                ", standbyNum='" + standbyNum + '\'' +
                ", errarNum='" + errarNum + '\'' +
                ", shutDownNum='" + shutDownNum + '\'' +
                '}';
    }
}
