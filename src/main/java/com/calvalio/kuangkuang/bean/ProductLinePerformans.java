/*
 * Serializable set of six device counts for a product line, filled through setters after
 * construction. Every count starts at 0 until it is set.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

public class ProductLinePerformans implements Serializable {

    //设备总数
    private int deviceNum;
    //预警
    private int deviceWarnNum;
    //运行
    private int deviceRunNum;
    //在线
    private int deviceOnNum;
    //待机
    private int deviceStandbyNum;
    //断线
    private int deviceOffNum;

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getDeviceWarnNum() {
        return deviceWarnNum;
    }

    public void setDeviceWarnNum(int deviceWarnNum) {
        this.deviceWarnNum = deviceWarnNum;
    }

    public int getDeviceRunNum() {
        return deviceRunNum;
    }

    public void setDeviceRunNum(int deviceRunNum) {
        this.deviceRunNum = deviceRunNum;
    }

    public int getDeviceOnNum() {
        return deviceOnNum;
    }

    public void setDeviceOnNum(int deviceOnNum) {
        this.deviceOnNum = deviceOnNum;
    }

    public int getDeviceStandbyNum() {
        return deviceStandbyNum;
    }

    public void setDeviceStandbyNum(int deviceStandbyNum) {
        this.deviceStandbyNum = deviceStandbyNum;
    }

    public int getDeviceOffNum() {
        return deviceOffNum;
    }

    public void setDeviceOffNum(int deviceOffNum) {
        this.deviceOffNum = deviceOffNum;
    }
}
