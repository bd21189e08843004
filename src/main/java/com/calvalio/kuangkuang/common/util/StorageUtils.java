/*
 * Static helpers that resolve storage locations: external storage paths, and a cache directory
 * that prefers the external app cache when external storage is mounted and otherwise falls back to
 * the internal one. The image and video folder getters build on getCacheDir and create their
 * subfolder on first use. Context-based lookups go through App.getContext(). The class cannot be
 * instantiated.
 */
package com.calvalio.kuangkuang.common.util;

import android.os.Environment;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.App;

import java.io.File;

public final class StorageUtils {
    private StorageUtils(){
        // constant class, disable default constructor instantiation
        throw new UnsupportedOperationException("hey, buddy, easy...");
    }

    /**检测是否有SDCard*/
    public static boolean isSDCardEnable(){
        // True only for MEDIA_MOUNTED; storage mounted read-only counts as unavailable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * SDCard根目录
     * @return
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 数据源目录
     * @return
     */
    public static String getDataPath(){
        if(!isSDCardEnable()){
            // Returns a message string instead of a path when storage is not mounted, so callers
            // that build file paths need to check isSDCardEnable first.
            return "sdcard unable!";
        }

        return getExternalStoragePath() + File.separator + "data" + File.separator;
    }

    public static String getAppHomePath(){
        // Does not check mount state; mkdir creates only this last level, and the path is returned
        // whether or not it was created.
        File folder = new File(getExternalStoragePath(), "KuangKuang");
        if(!folder.exists()){
            if(folder.mkdir()){

                XLog.e("创建主目录成功~");
            }
        }

        // The trailing separator lets callers append a file name directly.
        return folder.getAbsolutePath() + File.separator;
    }

    /**
     * 获取Data/data/<application package>/cache目录
     * @return
     */
    public static File getInternalCacheDir(){
        return App.getContext().getCacheDir();
    }

    /**
     * 获取SDCard/Android/data/<application package>/cache/
     * @return
     */
    public static File getExternalCacheDir(){
        return App.getContext().getExternalCacheDir();
    }

    /**
     * 获取可用的缓存目录
     * @return
     */
    public static File getCacheDir(){
        // Checked on each call, so the result can switch between the two dirs when the mount state
        // changes.
        if(isSDCardEnable()){
            return StorageUtils.getExternalCacheDir();
        } else{
            return StorageUtils.getInternalCacheDir();
        }
    }

    public static String getImageDirPath(){

        // The leading dot makes the folder hidden in ordinary file listings; like getAppHomePath,
        // the path is returned even if mkdir fails.
        File folder = new File(getCacheDir(),".image");

        if(!folder.exists()){
            if(folder.mkdir()){
                XLog.e("创建图片目录成功~");
            }
        }

        return folder.getAbsolutePath()+File.separator;
    }

    public static String getVideoDirPath(){

        // Same pattern as getImageDirPath, with a .video subfolder under the current cache dir.
        File folder = new File(getCacheDir(),".video");

        if(!folder.exists()){
            if(folder.mkdir()){
                XLog.e("创建视频目录成功~");
            }
        }

        return folder.getAbsolutePath()+File.separator;
    }
}
