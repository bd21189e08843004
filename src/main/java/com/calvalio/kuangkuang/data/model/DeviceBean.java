/*
 * Mutable record of a camera found on the local network, holding its type, MAC, name, device id,
 * IP address and port. Each value has a getter and setter, with no checks. The one constructor
 * takes all six values.
 */
package com.calvalio.kuangkuang.data.model;

/**
 * 局域网搜到的摄像头，数据库表 icon_monitor 的实体，主键为 strDeviceID
 */
public class DeviceBean {

    private int cameraType;
    private String strMac;
    private String strName;
    private String strDeviceID;
    private String strIpAddr;
    /**
     * Stored as given: no range check is made, so any int is accepted.
     */
    private int port;

    /**
     * The argument order is type, MAC, name, device id, IP, port; four adjacent Strings mean a
     * swapped pair still compiles, so keep calls in this order.
     */
    public DeviceBean(int cameraType, String strMac, String strName, String strDeviceID, String strIpAddr, int port) {
        this.cameraType = cameraType;
        this.strMac = strMac;
        this.strName = strName;
        this.strDeviceID = strDeviceID;
        this.strIpAddr = strIpAddr;
        this.port = port;
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public String getStrMac() {
        return strMac;
    }

    public void setStrMac(String strMac) {
        this.strMac = strMac;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrDeviceID() {
        return strDeviceID;
    }

    public void setStrDeviceID(String strDeviceID) {
        this.strDeviceID = strDeviceID;
    }

    public String getStrIpAddr() {
        return strIpAddr;
    }

    public void setStrIpAddr(String strIpAddr) {
        this.strIpAddr = strIpAddr;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
