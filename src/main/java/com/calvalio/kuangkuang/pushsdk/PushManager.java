/*
 * Sets up push messaging through PushAgent, held in one shared instance. initialize must run
 * before onAppStart, because onAppStart uses the agent that initialize stores. initialize
 * registers the device, installs the message and click handlers, and applies the notification
 * settings. The handlers only log and otherwise leave the work to the library's defaults. Logging
 * is controlled by mDebug, which starts as true.
 */
package com.calvalio.kuangkuang.pushsdk;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public final class PushManager {

    private static final String TAG = "PushManager";

    private static final PushManager INSTANCE = new PushManager();

    /**
     * Logging is on until enableDebug(false) is called.
     */
    private boolean mDebug = true;
    private PushAgent mPushAgent;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    // 注册推送服务
    public void initialize(Context context) {
        // A null context fails here with NullPointerException, before any registration.
        mPushAgent = PushAgent.getInstance(context.getApplicationContext());
        mPushAgent.register(registerCallback);
        mPushAgent.setMessageHandler(messageHandler);
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        setNotificationStyle();
    }

    public void onAppStart() {
        mPushAgent.onAppStart();
    }

    /**
     * Passes 0 to each of the sound, lights, vibration and displayed-count settings. It runs after
     * the handlers are installed.
     */
    private void setNotificationStyle() {
        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setNotificationPlayLights(0);
        mPushAgent.setNotificationPlayVibrate(0);
        mPushAgent.setDisplayNotificationNumber(0);
    }

    public void setAlias(String alias) {
    }

    /**
     * Returns the singleton so it can be chained before initialize.
     */
    public PushManager enableDebug(boolean debug) {
        this.mDebug = debug;
        return INSTANCE;
    }

    private void log(String text) {
        if (mDebug) {
            Log.e(TAG, text);
        }
    }

    // 推送注册结果回调
    private IUmengRegisterCallback registerCallback = new IUmengRegisterCallback() {

        @Override
        public void onSuccess(String deviceToken) {
            // The device token is only logged and is not kept anywhere in this class.
            log("推送注册成功：" + deviceToken);
        }

        @Override
        public void onFailure(String s, String s1) {
            log("推送注册失败：" + s + ", " + s1);
        }
    };

    // 消息处理
    private UmengMessageHandler messageHandler = new UmengMessageHandler() {

        @Override
        public void dealWithCustomMessage(Context context, UMessage msg) {
            // The library's default handling runs first, and the raw message is logged afterwards.
            super.dealWithCustomMessage(context, msg);
            log("消息：" + msg.getRaw());
        }

        @Override
        public Notification getNotification(Context context, UMessage msg) {
            // Returns the library's default notification, so its look is decided there.
            log("通知：" + msg.getRaw());
            return super.getNotification(context, msg);
        }
    };

    // 处理点击通知动作
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            // Leaves custom click actions entirely to the library's default.
            super.dealWithCustomAction(context, msg);
        }
    };
}
