/* Stand-in for the IM cloud SDK (not served): in-memory voice element: the recorded file and its length, see README. */
package com.tencent.imsdk;

import java.io.File;

public class TIMSoundElem extends TIMElem {
    private String path;
    private long duration;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Seconds. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    /** Copies the voice file to path. */
    public void getSoundToFile(String path, TIMCallBack callback) {
        InMemoryCloud.copy(this.path, path, callback);
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Sound;
    }

    @Override
    boolean upload() {
        return path != null && new File(path).isFile();
    }
}
