/* Stand-in for the IM cloud SDK (not served): in-memory video file of a video element, see README. */
package com.tencent.imsdk;

public class TIMVideo {
    private String type;
    private long duration;
    String uuid = "";
    String source;

    public void setType(String type) {
        this.type = type;
    }

    /** Seconds (the misspelt name is the one the app calls). */
    public void setDuaration(long duration) {
        this.duration = duration;
    }

    /** Empty until the message is sent. */
    public String getUuid() {
        return uuid;
    }

    /** Copies the video to path. */
    public void getVideo(String path, TIMCallBack callback) {
        InMemoryCloud.copy(source, path, callback);
    }
}
