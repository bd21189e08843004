/*
 * Records microphone audio as AMR narrow-band into a new temporary audio file, through one
 * MediaRecorder held by a single shared instance. startRecording first stops any running
 * recording, then sets up and starts the recorder. stopRecording releases it and stores the
 * elapsed whole seconds, which are read later through getTimeInterval together with getFilePath.
 */
package com.calvalio.kuangkuang.im;

import android.media.MediaRecorder;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.util.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * 录音：用麦克风录到一个临时文件，并记下录音时长
 */
public class RecorderUtil {

    private static final RecorderUtil INSTANCE = new RecorderUtil();

    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartTime;
    private long mTimeInterval;

    private RecorderUtil() {
    }

    public static RecorderUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 开始录音，正在进行的录音先停止
     */
    public void startRecording() {
        if (mRecorder != null) {
            stopRecording();
        }
        mTimeInterval = 0;
        File file = FileUtils.createTempFile(FileUtils.FileType.AUDIO);
        // When no file can be created, the path is cleared and no recorder exists. A following
        // stopRecording then returns at once and the duration stays 0.
        if (file == null) {
            XLog.e("创建录音文件失败");
            mFilePath = null;
            return;
        }
        mFilePath = file.getAbsolutePath();
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
            // The start time is taken only after start succeeds. On failure the recorder is
            // released and nulled, so stopRecording does nothing and the duration stays 0.
            mStartTime = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            XLog.e("开始录音出错：" + e.getMessage());
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * 停止录音，记下时长
     */
    public void stopRecording() {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 录音太短时 stop 会失败，文件无效
            XLog.e("停止录音出错：" + e.getMessage());
        }
        mRecorder.release();
        mRecorder = null;
        // Integer division drops the remainder, so 2999 ms gives 2 seconds. The duration is
        // computed even when stop failed.
        mTimeInterval = (System.currentTimeMillis() - mStartTime) / 1000;
    }

    /**
     * 最近一次录音的时长（秒）
     */
    public long getTimeInterval() {
        return mTimeInterval;
    }

    /**
     * 最近一次录音的文件路径
     */
    public String getFilePath() {
        return mFilePath;
    }
}
