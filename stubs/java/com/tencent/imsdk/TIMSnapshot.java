/* Stand-in for the IM cloud SDK (not served): in-memory snapshot (cover image) of a video element, see README. */
package com.tencent.imsdk;

public class TIMSnapshot {
    private String type;
    private long width;
    private long height;
    String uuid = "";
    String source;

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    /** Empty until the message is sent. */
    public String getUuid() {
        return uuid;
    }

    /** Copies the snapshot to path. */
    public void getImage(String path, TIMCallBack callback) {
        InMemoryCloud.copy(source, path, callback);
    }
}
