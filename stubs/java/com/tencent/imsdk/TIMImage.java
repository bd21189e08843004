/* Stand-in for the IM cloud SDK (not served): in-memory image kept by the cloud (the sent file itself), see README. */
package com.tencent.imsdk;

public class TIMImage {
    private final TIMImageType type;
    private final String uuid = InMemoryCloud.uuid();
    private final String source;

    TIMImage(TIMImageType type, String source) {
        this.type = type;
        this.source = source;
    }

    public TIMImageType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    /** A file:// URL of the stored file. */
    public String getUrl() {
        return "file://" + source;
    }

    /** Copies the image to path. */
    public void getImage(String path, TIMCallBack callback) {
        InMemoryCloud.copy(source, path, callback);
    }
}
