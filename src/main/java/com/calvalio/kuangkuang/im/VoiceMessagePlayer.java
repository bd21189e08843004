/*
 * Plays voice messages from an open file through one MediaPlayer held by a single shared instance.
 * play first stops the current playback, which also fires and drops the current stop listener. The
 * player stops itself on completion through the same path. getDuration reads a media file's length
 * in seconds, separately from playback.
 */
package com.calvalio.kuangkuang.im;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import com.elvishew.xlog.XLog;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * 语音消息播放：同一时间只播放一条，新的播放会停止正在播放的那条
 */
public class VoiceMessagePlayer {

    private static final VoiceMessagePlayer INSTANCE = new VoiceMessagePlayer();

    private MediaPlayer mPlayer;
    private EventListener mEventListener;

    public interface EventListener {
        /**
         * 播放结束或被停止
         */
        void onStop();
    }

    private VoiceMessagePlayer() {
    }

    public static VoiceMessagePlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Only one listener is held, and it fires once because stop clears it before calling it. Since
     * play begins with stop, set the listener after play returns; otherwise that first stop fires
     * and drops it.
     */
    public void setEventListener(EventListener listener) {
        this.mEventListener = listener;
    }

    /**
     * 播放语音文件，播放不了时抛出异常
     */
    public void play(FileInputStream inputStream) throws IOException {
        stop();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(inputStream.getFD());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            player.prepare();
            player.start();
            // The player is stored only after it has started, so a failure leaves no current
            // player.
            mPlayer = player;
        } catch (IOException | RuntimeException e) {
            XLog.e("播放语音出错：" + e.getMessage());
            player.release();
            throw e;
        } finally {
            try {
                // The stream is closed on every path, whether playback started or failed.
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 停止播放，并通知监听者
     */
    private void stop() {
        if (mPlayer != null) {
            try {
                // stop throws IllegalStateException in some player states. That exception is
                // ignored so that release still runs.
                mPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mPlayer.release();
            mPlayer = null;
        }
        if (mEventListener != null) {
            EventListener listener = mEventListener;
            mEventListener = null;
            listener.onStop();
        }
    }

    /**
     * 音频或视频文件的时长（秒），读不出时为 0
     */
    public long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is milliseconds as text, and integer division yields seconds,
            // e.g. "2500" gives 2. A missing value gives 0, and unparsable text falls into the
            // catch and also gives 0.
            return duration == null ? 0 : Long.parseLong(duration) / 1000;
        } catch (RuntimeException e) {
            XLog.e("读取时长出错：" + e.getMessage());
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }
}
