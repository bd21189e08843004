/*
 * Shrinks an image file before upload. It first reads only the image size, then doubles the
 * sampling step until the long side fits 1280 pixels. It decodes at that rate and writes a JPEG
 * into the cache directory, falling back to the original path when decoding or writing fails.
 */
package com.calvalio.kuangkuang.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片：长边不超过 1280 像素，JPEG 质量 80，写到缓存目录，返回新文件路径
 */
public final class BitmapUploadUtils {

    private static final int MAX_SIDE = 1280;

    private BitmapUploadUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String compressImageUpload(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // For example, a 4000 by 3000 image gives 4000, then 2000, then 1000 at sample 4; an
        // unreadable file leaves both sizes at -1, so sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(StorageUtils.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            CloseUtils.closeIO(fos);
            // Freed on every path once the bitmap exists.
            bitmap.recycle();
        }
    }
}
