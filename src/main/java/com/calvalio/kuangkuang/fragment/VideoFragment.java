/*
 * Shows frames from one camera in a full-size ImageView. The setters store the device ID, name and
 * password, and playVideo passes them to NativeCaller.StartPPPP. Frames handed to
 * callBackVideoData are decoded on the calling thread and posted to the main thread for display.
 * The setters must run before playVideo, which reads the fields as they stand at that moment.
 */
package com.calvalio.kuangkuang.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import vstc2.nativecaller.NativeCaller;

/**
 * 一格实时画面：连接一台摄像头，显示它送来的画面（非 H264 的 JPEG 帧）
 */
public class VideoFragment extends Fragment {

    private String deviceID;
    private String deviceName;
    private String devicePwd;
    private ImageView videoView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        videoView = new ImageView(getActivity());
        // FIT_XY stretches each frame to the view's size without keeping its aspect ratio.
        videoView.setScaleType(ImageView.ScaleType.FIT_XY);
        return videoView;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePwd(String devicePwd) {
        this.devicePwd = devicePwd;
    }

    public void playVideo() {
        NativeCaller.StartPPPP(deviceID, deviceName, devicePwd, 1, "");
    }

    public void callBackVideoData(byte[] videobuf, int h264Data, int len, int width, int height) {
        // Frames with h264Data equal to 1 are dropped. Only data that BitmapFactory can decode is
        // shown.
        if (h264Data == 1) {
            return;
        }
        // Only the first len bytes of videobuf are decoded. A null result from unreadable data
        // drops the frame silently.
        final Bitmap frame = BitmapFactory.decodeByteArray(videobuf, 0, len);
        if (frame == null) {
            return;
        }
        // Views may only be touched on the UI thread, so the decoded bitmap is posted through the
        // main-looper handler.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // videoView is null before onCreateView runs, so a frame that arrives early is
                // skipped.
                if (videoView != null) {
                    videoView.setImageBitmap(frame);
                }
            }
        });
    }

    public void callBackCameraParamNotify(int resolution, int brightness, int contrast, int hue, int saturation,
                                          int flip, int mode) {
    }

    public void callBackMessageNotify(int msgType, int param) {
    }
}
