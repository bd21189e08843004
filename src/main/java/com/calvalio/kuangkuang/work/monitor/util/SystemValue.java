/*
 * Holds process-wide static strings for a set name and a device's name, password and id. Every
 * field starts as null, and the public fields can be written directly as well as through the
 * setters.
 */
package com.calvalio.kuangkuang.work.monitor.util;

public class SystemValue {
	public static String setName = null;
	public static String deviceName = null;
	public static String devicePass = null;
	public static String deviceId = null;
	
	public static String getSetName() {
		return setName;
	}
	public static void setSetName(String setName) {
		SystemValue.setName = setName;
	}	
	public static String getDeviceName() {
		return deviceName;
	}
	public static void setDeviceName(String deviceName) {
		SystemValue.deviceName = deviceName;
	}
	public static String getDevicePass() {
		return devicePass;
	}
	public static void setDevicePass(String devicePass) {
		SystemValue.devicePass = devicePass;
	}
	public static String getDeviceId() {
		return deviceId;
	}
	public static void setDeviceId(String deviceId) {
		SystemValue.deviceId = deviceId;
	}
	
}
