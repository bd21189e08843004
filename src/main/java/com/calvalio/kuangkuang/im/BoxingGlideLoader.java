/*
 * Loads each thumbnail from its absolute file path through GlideApp. It resizes the image to the
 * requested width and height and center-crops it to fill the ImageView.
 */
package com.calvalio.kuangkuang.im;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.calvalio.kuangkuang.common.module.GlideApp;

import java.io.File;

/**
 * Boxing 选图界面用 Glide 加载缩略图
 */
public class BoxingGlideLoader implements IBoxingMediaLoader {

    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        GlideApp.with(img.getContext())
                .load(new File(absPath))
                .override(width, height)
                .centerCrop()
                .into(img);
    }
}
