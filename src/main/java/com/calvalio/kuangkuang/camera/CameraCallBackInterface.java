/*
 * Callback contract for one device stream: decoded video frames, PCM audio, raw H.264 packets,
 * message notifications and the camera's current settings, which arrive together as one call.
 */
package com.calvalio.kuangkuang.camera;

public interface CameraCallBackInterface {
	public void callBackVideoData(String UID, byte[] videoBuffer,int h264Data, int len, int width, int height);

	public void callBackAudioData(byte[] pcmData, int len);

	public void callBackH264Data(String UID, byte[] h264Data, int len, int type);

	public void callBackMessageNotify(String UID, int msgType, int param);

	public void callBackCameraParamNotify(String UID, int mResolution,
			int mChannel, int mBrightness, int mContrast, int mIFrameInterval,
			int mFrameRate, int mShowTimestamp);
}
