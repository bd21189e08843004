/*
 * An image loader for the image picker that shows a local image file through Glide, cropped to
 * fill the target ImageView. The path is read as a file path, not a URL.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.module.GlideRequest;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 图片选择器用的图片加载器：用 Glide 把本地图片文件显示到 ImageView
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideRequest<Drawable> request = GlideApp.with(activity).load(new File(path)).centerCrop();
        // The picker's size is used only when both width and height are positive; otherwise Glide
        // sizes the image to the view.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }
}
