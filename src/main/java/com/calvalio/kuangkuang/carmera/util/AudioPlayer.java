/*
 * Plays camera audio as 8 kHz mono 16-bit PCM on a background thread that pulls frames from a
 * CustomBuffer. Start and stop are synchronized on this object, and the loop runs only while
 * playing is set and it is still the current playThread.
 */
package com.calvalio.kuangkuang.carmera.util;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * 播放摄像头的音频：8 kHz 单声道 16 位 PCM，从 CustomBuffer 取数据
 */
public class AudioPlayer {

    private final CustomBuffer audioBuffer;
    private volatile boolean playing;
    private volatile Thread playThread;

    public AudioPlayer(CustomBuffer buffer) {
        audioBuffer = buffer;
    }

    public boolean isAudioPlaying() {
        return playing;
    }

    public boolean AudioPlayStart() {
        synchronized (this) {
            // A repeat start while playing returns true without starting a second thread.
            if (playing) {
                return true;
            }
            playing = true;
            playThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    play();
                }
            });
            playThread.start();
            return true;
        }
    }

    public void AudioPlayStop() {
        synchronized (this) {
            playing = false;
            if (playThread != null) {
                // The interrupt wakes a sleeping loop, and nulling playThread makes the old thread
                // leave its loop even if a new start follows at once.
                playThread.interrupt();
                playThread = null;
            }
        }
    }

    private void play() {
        int minSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 2048), AudioTrack.MODE_STREAM);
        track.play();
        // Checking the thread identity stops an old loop after a stop and restart, since
        // playThread then points to the new thread.
        while (playing && playThread == Thread.currentThread()) {
            CustomBufferData data = audioBuffer.RemoveData();
            if (data == null) {
                try {
                    // Waits 10 ms when the buffer is empty instead of spinning.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    break;
                }
                continue;
            }
            // Writes head.length bytes when a head is present, and otherwise the whole data array.
            track.write(data.data, 0, data.head != null ? data.head.length : data.data.length);
        }
        track.stop();
        track.release();
    }
}
