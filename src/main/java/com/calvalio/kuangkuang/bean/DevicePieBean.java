/*
 * Holds device counts for a pie-style breakdown plus a server time string. Each count is an
 * independent int. Nothing here makes deviceOnNum plus deviceOffNum, or the run, standby and warn
 * counts, add up to deviceNum, so a caller drawing shares must compute and check the totals
 * itself.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

public class DevicePieBean implements Serializable {

    private String serverTime;
    /**
     * All counts default to 0, so a caller dividing by deviceNum to get a share, such as 3 of 12
     * giving 0.25, must guard the 0 case first.
     */
    private int deviceNum;
    private int deviceOnNum;
    private int deviceOffNum;
    private int deviceWarnNum;
    private int deviceRunNum;
    private int deviceStandbyNum;

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getDeviceOnNum() {
        return deviceOnNum;
    }

    public void setDeviceOnNum(int deviceOnNum) {
        this.deviceOnNum = deviceOnNum;
    }

    public int getDeviceOffNum() {
        return deviceOffNum;
    }

    public void setDeviceOffNum(int deviceOffNum) {
        this.deviceOffNum = deviceOffNum;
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

    public int getDeviceStandbyNum() {
        return deviceStandbyNum;
    }

    public void setDeviceStandbyNum(int deviceStandbyNum) {
        this.deviceStandbyNum = deviceStandbyNum;
    }
}
