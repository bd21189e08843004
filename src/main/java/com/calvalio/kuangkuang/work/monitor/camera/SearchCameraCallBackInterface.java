/*
 * Declares one callback delivering a search result: status, camera type, name, device id, contact
 * and pid.
 */
package com.calvalio.kuangkuang.work.monitor.camera;

public interface SearchCameraCallBackInterface {
    void callBackSearchResultData(int status, String cameraType, String cameraName, String deviceId, String contact,
                                  int pid);
}
