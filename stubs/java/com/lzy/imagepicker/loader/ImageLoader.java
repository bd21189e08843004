/*
 * Stand-in for the image picker com.lzy.imagepicker (not served): what the app implements to draw
 * an image file into the picker's views; see README.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
