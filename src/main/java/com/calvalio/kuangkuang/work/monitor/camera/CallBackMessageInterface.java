/*
 * Declares one callback taking a device id, a status string and an int value.
 */
package com.calvalio.kuangkuang.work.monitor.camera;

public interface CallBackMessageInterface {
    void CallBackGetStatus(String did, String status, int value);
}
