/*
 * Declares five callbacks keyed by a device id string, carrying a status code, a snapshot byte
 * buffer with length, three user/password pairs, message data and a status message.
 */
package com.calvalio.kuangkuang.work.monitor.camera;

public interface IpcamStatusInterface {
    public void CameraStatus(String did, int status);

    public void BSSnapshotNotify(String did, byte[] bytes, int len);

    public void callBackUserParams(String did, String user1, String pwd1, String user2, String pwd2, String user3,
                                   String pwd3);

    public void BSMsgNotifyData(String did, int type, int param);

    void CallBackGetStatus(String did, String msg, int param);
}
