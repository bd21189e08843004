/*
 * Wraps the Tencent IM SDK's TIMManager behind one eagerly created instance. initialize sets up
 * the SDK from the application context. It then builds a user config that carries a status
 * listener plus the refresh, friend and group event listeners, and hands it to the SDK. Login,
 * logout and user-status results go to callbacks stored in fields, which callers can replace or
 * clear at any time. If a login or logout fails with no callback present, the error is only
 * printed, and only in debug mode.
 */
package com.calvalio.kuangkuang.imsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.callback.UserStatusCallback;
import com.calvalio.kuangkuang.imsdk.event.GroupEvent;
import com.calvalio.kuangkuang.imsdk.event.RefreshEvent;
import com.calvalio.kuangkuang.imsdk.event.SnsEvent;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;

/**
 * IMSDK 封装类。
 */
public final class IMWrapper {

    private static final String  TAG     = "IMWrapper";
    // Placeholder for the IM service app id
    private static final int     SDK_APP_ID = 0;
    private static final IMWrapper WRAPPER = new IMWrapper();

    /**
     * This flag only controls printError. initialize sets it after the SDK has been configured.
     */
    private        boolean          mDebug;
    private        UserStatusCallback mStatusCallback;
    private        IMCallback<Void>   mLoginCallback;
    private        IMCallback<Void>   mLogoutCallback;

    private IMWrapper() {
        mDebug = false;
    }

    public static IMWrapper getInstance() {
        return WRAPPER;
    }

    /**
     * Initialize the SDK with logging off.
     *
     * @param context context
     * @param debug   is debug mode
     */
    public void initialize(Context context, boolean debug) {
        // The SDK log level here is always OFF whatever debug is, because the flag affects only
        // this class's own error printing.
        this.initialize(context, TIMLogLevel.OFF);
        mDebug = debug;
    }

    /**
     * Initialize the SDK and user config.
     *
     * @param context  application context, can NOT be 'null'.
     * @param logLevel log level, see: {@link TIMLogLevel}
     */
    private void initialize(Context context, TIMLogLevel logLevel) {
        if (context == null) {
            // Null is rejected before any SDK call, so a bad argument leaves nothing half set up.
            throw new NullPointerException("Context can not be null!");
        }
        // Passing the application context means the SDK never keeps a short-lived context such as
        // an activity.
        this.initSdkConfig(context.getApplicationContext(), logLevel);

        // The user config is applied only after the SDK init call above has run.
        this.initUserConfig();
    }

    private void initSdkConfig(Context context, TIMLogLevel logLevel) {
        TIMSdkConfig sdkConfig = new TIMSdkConfig(SDK_APP_ID)
                .enableLogPrint(true)
                .enableCrashReport(false)
                .setLogLevel(logLevel);

        getTIMManager().init(context, sdkConfig);
    }

    private TIMSdkConfig getSdkConfig() {
        return getTIMManager().getSdkConfig();
    }

    /**
     * Custom user config.
     */
    private void initUserConfig() {
        TIMUserConfig userConfig = new TIMUserConfig();
        //Add user status listener.
        userConfig.setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                // The callback is read when the event fires, so one set or cleared after
                // initialize still takes effect. With no callback set, the event is dropped.
                if (mStatusCallback != null) {
                    mStatusCallback.onForceOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                if (mStatusCallback != null) {
                    mStatusCallback.onUserSigExpired();
                }
            }
        });

        //Add refresh listener.
        userConfig = RefreshEvent.getInstance().init(userConfig);

        //Add sns listener
        userConfig = SnsEvent.getInstance().init(userConfig);

        //Add group listener
        userConfig = GroupEvent.getInstance().init(userConfig);

        // Each event class's init result is assigned back to userConfig. The value left after the
        // group step is the one the SDK receives.
        getTIMManager().setUserConfig(userConfig);
    }

    public IMWrapper setUserStatusCallback(UserStatusCallback callback) {
        this.mStatusCallback = callback;
        // Returns the singleton so that calls can be chained.
        return WRAPPER;
    }

    public void removeUserStatusCallback() {
        this.mStatusCallback = null;
    }

    private TIMUserConfig getUserConfig() {
        return getTIMManager().getUserConfig();
    }

    /**
     * login
     *
     * @param loginId  Login ID
     * @param sig      Login Sig
     * @param callback notified of login success or error
     */
    public void login(String loginId, String sig, IMCallback<Void> callback) {
        // A new call overwrites any earlier callback, so if two logins overlap, both SDK replies
        // go to the latest callback.
        this.mLoginCallback = callback;
        getTIMManager().login(loginId, sig, new TIMCallBack() {

            @Override
            public void onError(int i, String s) {
                // The field is checked when the reply arrives. After removeLoginCallback, an error
                // falls back to printError and a success is ignored.
                if (mLoginCallback != null) {
                    mLoginCallback.onError(i, s);
                } else {
                    printError(TAG, "登录出错：" + i + ", " + s);
                }
            }

            @Override
            public void onSuccess() {
                if (mLoginCallback != null) {
                    // The result type is Void, so the callback receives null.
                    mLoginCallback.onSuccess(null);
                }
            }
        });
    }

    public void removeLoginCallback() {
        this.mLoginCallback = null;
    }

    /**
     * Whether to login.
     *
     * @return true login；false：logout
     */
    public static boolean isLoggedIn() {
        // TextUtils.isEmpty treats null and an empty string alike, so either one counts as logged
        // out.
        return !TextUtils.isEmpty(getTIMManager().getLoginUser());
    }


    /**
     *  Logout.
     */
    public void logout(IMCallback<Void> callback) {
        // Follows the same field-based pattern as login, so the newest callback receives the
        // reply.
        this.mLogoutCallback = callback;
        getTIMManager().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (mLogoutCallback != null) {
                    mLogoutCallback.onError(i, s);
                } else {
                    printError(TAG, "登出出错：" + i + "," + s);
                }
            }

            @Override
            public void onSuccess() {
                if (mLogoutCallback != null) {
                    mLogoutCallback.onSuccess(null);
                }
            }
        });
    }

    public void removeLogoutCallback() {
        this.mLogoutCallback = null;
    }

    private static TIMManager getTIMManager() {
        return TIMManager.getInstance();
    }

    public void printError(String tag, String msg) {
        // When debug is false, errors are dropped entirely.
        if (mDebug) {
            Log.e(tag, msg);
        }
    }
}
