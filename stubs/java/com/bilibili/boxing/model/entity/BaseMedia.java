/*
 * Stand-in for the media picker com.bilibili.boxing (not served): one picked image or video file;
 * see README.
 */
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

public class BaseMedia implements Serializable {

    private final String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
