/*
 * Callback delivering one found camera's identity and network address.
 */
package com.calvalio.kuangkuang.camera;

public interface SearchCameraCallBackInterface {
    public void callBackSearchResultData(int pos, String strMac, String strName, String strDeviceID, String strIpAddr, int port);
}
