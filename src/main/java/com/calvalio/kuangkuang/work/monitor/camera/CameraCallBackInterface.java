/*
 * Declares five callbacks. Four are keyed by a did string and deliver video buffers with width and
 * height, H.264 buffers, message codes, and seven integer parameters; the fifth delivers PCM audio
 * with a size and no did.
 */
package com.calvalio.kuangkuang.work.monitor.camera;

public interface CameraCallBackInterface {
    void callBackVideoData(String did, byte[] videoBuffer, int h264Data, int len, int videoWidth,
                           int videoHeigh);

    void callBackAudioData(byte[] pcm, int size);

    void callBackH264Data(String did, byte[] h264, int type, int size);

    void callBackMessageNotify(String did, int msgType, int param);

    void callBackCameraParamNotify(String did, int param1, int param2, int param3, int param4, int param5, int param6,
                                   int param7);
}
