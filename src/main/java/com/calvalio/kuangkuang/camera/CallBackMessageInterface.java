/*
 * Callback contract reporting a named status value for a device identified by UID.
 */
package com.calvalio.kuangkuang.camera;

public interface CallBackMessageInterface {
	public void CallBackGetStatus(String UID, String param, int value);
}
