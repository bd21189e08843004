/*
 * Application subclass that stores the application context in a static field. On start it sets up,
 * in this order, logging at all levels, two utility libraries, foreground tracking, preferences,
 * the database and instant messaging.
 */
package com.calvalio.kuangkuang.common;

import android.app.Application;
import android.content.Context;

import com.calvalio.kuangkuang.BuildConfig;
import com.blankj.utilcode.util.Utils;
import com.calvalio.kuangkuang.common.util.Foreground;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.imsdk.IMWrapper;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;

/**
 * 应用入口：初始化日志、工具库、偏好设置、数据库和即时通讯
 */
public class App extends Application {

    private static Context context;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        XLog.init(LogLevel.ALL);
        Utils.init(this);
        com.blankj.utilcode.utils.Utils.init(this);
        Foreground.init(this);
        PrefserHelper.initPrefser(this);
        DbHelper.init(this);
        IMWrapper.getInstance().initialize(this, BuildConfig.DEBUG);
    }
}
