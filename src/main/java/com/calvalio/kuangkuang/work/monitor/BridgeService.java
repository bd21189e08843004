/*
 * The camera SDK's service. The camera layer (vstc2.nativecaller.NativeCaller) reports back through
 * static calls on this class: SearchResult once for each camera found by StartSearch, and
 * PPPPMsgNotify for the connection status after StartPPPP. The camera layer calls from its own
 * thread, so both hand the report on, on the main thread, to the callback that a screen registered
 * with the static setters; a report with no callback registered then is dropped. start and stop
 * run the service for as long as the camera layer is in use.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class BridgeService extends Service {

    private static AddCameraInterface addCameraInterface;
    private static IpcamClientInterface ipcamClientInterface;
    private static CallBackMessageInterface callBackMessageInterface;

    public static void start(Context context) {
        context.startService(new Intent(context, BridgeService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, BridgeService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void setAddCameraInterface(AddCameraInterface addCameraInterface) {
        BridgeService.addCameraInterface = addCameraInterface;
    }

    public static void setIpcamClientInterface(IpcamClientInterface ipcamClientInterface) {
        BridgeService.ipcamClientInterface = ipcamClientInterface;
    }

    public static void setCallBackMessage(CallBackMessageInterface callBackMessageInterface) {
        BridgeService.callBackMessageInterface = callBackMessageInterface;
    }

    /**
     * Called by the camera layer for every camera that the LAN search finds.
     */
    private static void SearchResult(final int cameraType, final String strMac, final String strName,
                                     final String strDeviceID, final String strIpAddr, final int port) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (addCameraInterface != null) {
                    addCameraInterface.callBackSearchResultData(cameraType, strMac, strName, strDeviceID, strIpAddr, port);
                }
            }
        });
    }

    /**
     * Called by the camera layer with a camera's message: for type 0, param is its connection
     * status.
     */
    private static void PPPPMsgNotify(final String did, final int type, final int param) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ipcamClientInterface != null) {
                    ipcamClientInterface.BSMsgNotifyData(did, type, param);
                }
            }
        });
    }

    public interface AddCameraInterface {
        void callBackSearchResultData(int cameraType, String strMac, String strName, String strDeviceID,
                                      String strIpAddr, int port);
    }

    public interface IpcamClientInterface {
        void BSMsgNotifyData(String did, int type, int param);

        void BSSnapshotNotify(String did, byte[] bImage, int len);

        void callBackUserParams(String did, String user1, String pwd1, String user2, String pwd2, String user3,
                                String pwd3);

        void CameraStatus(String did, int status);
    }

    public interface CallBackMessageInterface {
        void CallBackGetStatus(String did, String resultPbuf, int cmd);
    }
}
