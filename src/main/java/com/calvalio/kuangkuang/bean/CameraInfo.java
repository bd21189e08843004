/*
 * Keeps a device name, password and id in static fields, so one set of values is shared by every
 * caller and each setter overwrites it for all readers. Java serialization does not write static
 * fields, so only the instance field info travels with a serialized object.
 */
package com.calvalio.kuangkuang.bean;

import java.io.Serializable;

public class CameraInfo implements Serializable {
    public static String deviceName=null;
    public static String devicePass=null;

    public static String getDeviceName() {
        return deviceName;
    }
    public static void setDeviceName(String deviceName) {
        CameraInfo.deviceName = deviceName;
    }

    public  static String getDevicePass() {
        return devicePass;
    }
    public static void setDevicePass(String devicePass) {
        CameraInfo.devicePass = devicePass;
    }

    public static String deviceId=null;
    public CameraInfo info=null;

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String deviceId) {
        CameraInfo.deviceId = deviceId;
    }
}
