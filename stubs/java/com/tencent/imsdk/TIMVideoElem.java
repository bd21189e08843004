/* Stand-in for the IM cloud SDK (not served): in-memory video element: video and snapshot files, see README. */
package com.tencent.imsdk;

import java.io.File;

public class TIMVideoElem extends TIMElem {
    private String videoPath;
    private String snapshotPath;
    private TIMSnapshot snapshot = new TIMSnapshot();
    private TIMVideo video = new TIMVideo();

    public void setVideoPath(String path) {
        videoPath = path;
    }

    public void setSnapshotPath(String path) {
        snapshotPath = path;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public void setSnapshot(TIMSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public TIMSnapshot getSnapshotInfo() {
        return snapshot;
    }

    public void setVideo(TIMVideo video) {
        this.video = video;
    }

    public TIMVideo getVideoInfo() {
        return video;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Video;
    }

    /**
     * Unlike the SDK, which uploads the files, this stub records their absolute paths and new ids;
     * once recorded, later sends count as uploaded.
     */
    @Override
    boolean upload() {
        if (video.source != null) {
            return true;
        }
        if (videoPath == null || snapshotPath == null
                || !new File(videoPath).isFile() || !new File(snapshotPath).isFile()) {
            return false;
        }
        video.source = new File(videoPath).getAbsolutePath();
        video.uuid = InMemoryCloud.uuid();
        snapshot.source = new File(snapshotPath).getAbsolutePath();
        snapshot.uuid = InMemoryCloud.uuid();
        return true;
    }
}
