/*
 * Callback contract for camera events: status values, connection state, message notifications,
 * snapshot image bytes with their length, and stored user and email settings.
 */
package com.calvalio.kuangkuang.camera;

public interface IpcamStatusInterface {
    public void CallBackGetStatus(String UID, String param, int value);
    public void CameraStatus(String uid, int status);
    public void BSMsgNotifyData(String uid, int type, int param);
    public void BSSnapshotNotify(String uid, byte[] imgData, int len);
    public void callBackUserParams(String userName, String pwd, String number, String strEmail1, String strEmail2, String strEmail3, String strEmail4);
}
