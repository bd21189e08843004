/*
 * Stand-in for the media picker com.bilibili.boxing (not served): what the app implements to draw
 * a thumbnail of an image or video file; see README.
 */
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {

    void displayThumbnail(ImageView img, String absPath, int width, int height);
}
