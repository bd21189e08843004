/*
 * Stand-in for the media picker com.bilibili.boxing (not served): what the picker shows, passed to
 * it as a Serializable extra; see README.
 */
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {

    public enum Mode {
        SINGLE_IMG, VIDEO
    }

    private final Mode mode;
    private int cameraRes;
    private boolean needGif;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    /** Offers a camera entry drawn with the given drawable. */
    public BoxingConfig needCamera(int cameraRes) {
        this.cameraRes = cameraRes;
        return this;
    }

    /** Lists GIF images as well. */
    public BoxingConfig needGif() {
        this.needGif = true;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    /** 0 when there is no camera entry. */
    public int getCameraRes() {
        return cameraRes;
    }

    public boolean isNeedGif() {
        return needGif;
    }
}
