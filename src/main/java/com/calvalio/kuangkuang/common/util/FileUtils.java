/*
 * File helpers for temporary files, content URIs, cached image and video thumbnail paths, and
 * stream copying. The image and video helpers build a path from a StorageUtils directory plus a
 * file name, then wrap it in a File for existence checks or writing.
 */
package com.calvalio.kuangkuang.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.elvishew.xlog.XLog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 文件工具类
 */

public final class FileUtils {

    private FileUtils() {

    }

    /**
     * Its name becomes the prefix of a temp file's name.
     */
    public enum FileType {
        IMAGE,
        AUDIO,
        VIDEO,
        FILE
    }

    /**
     * 获取一个临时文件路径
     *
     * @param type 类型
     * @return File
     */
    public static File createTempFile(FileType type) {
        File file;
        try {
            // The prefix is the enum name, such as "IMAGE", and a null suffix gives ".tmp". The
            // file is created in the cache directory. Null is returned if it cannot be created.
            file = File.createTempFile(type.toString(), null, StorageUtils.getCacheDir());
            file.deleteOnExit();
        } catch (IOException e) {
            file = null;
        }
        return file;
    }

    /**
     * 通过FileProvider获取Uri
     */
    public static Uri getFileUri(Context context, File file) {
        // Android 7以以上不能以 file:// 的方式启动Intent 之后的版本需要用content://的方式
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context,
                "com.calvalio.kuangkuang.fileprovider", file) : Uri.fromFile(file);
    }

    /**
     * 判断缩略图文件是否存在，存在则返回true,不存在则返回false
     *
     * @param fileName 文件名称
     * @return 是否存在
     */
    public static boolean isImageExists(String fileName) {
        return getImageFile(fileName).exists();
    }

    /**
     * 获取图片缩略图的绝对路径
     *
     * @param fileName 文件名称
     * @return File
     */
    public static File getImageFile(String fileName) {
        return new File(getImagePath(fileName));
    }

    /**
     * 获取图片缩略图的绝对路径
     *
     * @param thumbName 文件名称
     * @return 文件绝对路径
     */
    public static String getImagePath(String thumbName) {
        // Plain string concatenation, so the directory path has to end with a separator.
        return StorageUtils.getImageDirPath() + thumbName;
    }

    /**
     * 获取视频首一帧为图片，并且缓存到本地
     *
     * @param bitmap   视频的第一帧bitmap
     * @param fileName 视频的文件名称
     * @return 视频的路径
     */
    public static String saveVideoSnapshot(Bitmap bitmap, String fileName) {
        File file = getVideoFile(fileName);
        try {
            // createNewFile is false when the file already exists. That file is then left as it is
            // and its path is returned without writing.
            if (file.createNewFile()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                //设置位图的压缩格式为PNG，并放入字节数组输出流中
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
                //将字节数组输出流转化为字节数组byte[]
                byte[] bitmapData = bos.toByteArray();
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(bitmapData);
                    fos.flush();
                } finally {
                    fos.close();
                }
            }
        } catch (IOException e) {
            XLog.e("create bitmap file error" + e);
        }
        // Null means no file exists at the path after the attempt, for example because creation
        // failed.
        return file.exists() ? file.getAbsolutePath() : null;
    }

    /**
     * 判断视频的缩略图是否存在于本地
     *
     * @param fileName 视频文件名称
     * @return 返回文件是否存在
     */
    public static boolean isVideoExists(String fileName) {
        return getVideoFile(fileName).exists();
    }

    /**
     * 获取视频的缩略图的绝对路径
     *
     * @param fileName 视频文件名称
     * @return 文件的名字
     */
    public static File getVideoFile(String fileName) {
        return new File(getVideoPath(fileName));
    }

    /**
     * 获取到缩略图的地址
     *
     * @param videoName 视频文件名称
     * @return 封面图的绝对路径
     */
    public static String getVideoPath(String videoName) {
        return StorageUtils.getVideoDirPath() + videoName;
    }

    /**
     * 将输入流写入到文件中
     *
     * @param is     输入流
     * @param output 输出文件
     */
    public static boolean writeFileFormIS(File output, InputStream is) {
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(output));
            int len;
            byte buffer[] = new byte[8192];
            // read returns -1 at end of stream, which stops the loop. Only the len bytes actually
            // read are written each time.
            while ((len = is.read(buffer)) > 0) {
                final byte[] copyOfRange = Arrays.copyOfRange(buffer, 0, Math.max(0, len));
                os.write(copyOfRange);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed on success and on failure, so the caller's input stream is
            // consumed and closed too.
            CloseUtils.closeIO(is, os);
        }
        return true;
    }

}
