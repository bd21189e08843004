/*
 * Stand-in for the image picker com.lzy.imagepicker (not served): holds the crop shape setting's
 * type; see README.
 */
package com.lzy.imagepicker.view;

public final class CropImageView {

    public enum Style {
        RECTANGLE
    }

    private CropImageView() {
    }
}
